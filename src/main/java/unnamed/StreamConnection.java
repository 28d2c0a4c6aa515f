package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** An HTTP/2 connection as pushed streams see it (OkHttp Http2Connection): frames out, pushes waiting. */
public final class StreamConnection {
    public final Object pushObserver;
    public final FrameWriter frameWriter;
    public final Set pendingPushStreams = new LinkedHashSet();

    public StreamConnection(Object pushObserver, FrameWriter frameWriter) {
        this.pushObserver = pushObserver;
        this.frameWriter = frameWriter;
    }
}

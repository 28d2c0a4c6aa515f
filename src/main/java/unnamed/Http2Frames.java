package unnamed;

import java.util.logging.Logger;

/** The logger OkHttp writes HTTP/2 frame logs to (at FINE). */
public final class Http2Frames {
    public static final Logger LOGGER = Logger.getLogger("okhttp3.internal.http2.Http2");

    private Http2Frames() {
    }
}

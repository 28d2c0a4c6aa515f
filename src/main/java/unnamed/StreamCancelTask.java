/*
 * Rejects one pushed stream after its data arrived. get discards increment bytes of that data from
 * the source and sends a stream reset with CANCEL for streamId through the connection's frame
 * writer. It then removes the id from pendingPushStreams while holding the connection's lock. Any
 * IOException ends the task quietly, and Unit is returned on both paths.
 */
package unnamed;
import kotlin.Unit;

import java.io.IOException;
import okio.BufferedSource;

public final class StreamCancelTask implements ValueSupplier {
    public final StreamConnection connection;
    public final int streamId;
    public final BufferedSource sink;
    public final int increment;

    public StreamCancelTask(StreamConnection streamConnection, int i, BufferedSource byteSource, int i2, boolean z) {
        this.connection = streamConnection;
        this.streamId = i;
        this.sink = byteSource;
        this.increment = i2;
    }

    @Override
    public final Object get() {
        StreamConnection streamConnection = this.connection;
        int i = this.streamId;
        BufferedSource byteSource = this.sink;
        int i2 = this.increment;
        try {
            streamConnection.pushObserver.getClass();
            // The push data is skipped rather than read, so the source ends up positioned after
            // this stream's bytes.
            byteSource.skip(i2);
            streamConnection.frameWriter.resetStream(i, StreamErrorCode.CANCEL);
            synchronized (streamConnection) {
                streamConnection.pendingPushStreams.remove(i);
            }
            return Unit.INSTANCE;
        } catch (IOException ignored) {
            return Unit.INSTANCE;
        }
    }
}

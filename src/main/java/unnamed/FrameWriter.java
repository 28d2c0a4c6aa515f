package unnamed;

import java.io.IOException;
import okio.BufferedSink;

/** Writes HTTP/2 frames to the connection (OkHttp Http2Writer). */
public final class FrameWriter {
    public final BufferedSink sink;

    public FrameWriter(BufferedSink sink) {
        this.sink = sink;
    }

    /** Sends RST_STREAM (type 3): a 9-byte frame header, then the 4-byte error code. */
    public synchronized void resetStream(int streamId, StreamErrorCode errorCode) throws IOException {
        sink.writeByte(0);
        sink.writeByte(0);
        sink.writeByte(4);
        sink.writeByte(3);
        sink.writeByte(0);
        sink.writeInt(streamId & 0x7fffffff);
        sink.writeInt(errorCode.httpCode);
        sink.flush();
    }
}

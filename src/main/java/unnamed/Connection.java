package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;

/**
 * One HTTP/2 connection as its deferred stream tasks see it: the frame writer, and a close that
 * ends the connection with an error code when writing fails.
 */
public final class Connection {
    public final Http2Writer writer;

    public Connection(Http2Writer writer) {
        this.writer = writer;
    }

    /**
     * Tells the peer the connection ends (GOAWAY with connectionCode), then closes the writer.
     * streamCode is what open streams would be reset with; this connection keeps none. A failure
     * while closing is added to cause when there is one.
     */
    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        try {
            writer.goAway(0, connectionCode, new byte[0]);
        } catch (IOException e) {
            if (cause != null) cause.addSuppressed(e);
        }
        try {
            writer.close();
        } catch (IOException e) {
            if (cause != null) cause.addSuppressed(e);
        }
    }
}

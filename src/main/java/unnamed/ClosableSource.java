/*
 * Abstract body whose subclasses supply a length and a byte stream. source() wraps an openStream()
 * result in a buffered BodySource, and close() quietly closes whatever openStream() returns. EMPTY
 * is a ready-made zero-length body.
 */
package unnamed;

import java.io.Closeable;
import okio.Buffer;
import okio.ByteString;
import okio.Okio;
import okio.Source;

public abstract class ClosableSource implements Closeable {
    public static final TimedSource EMPTY;

    static {
        ByteString byteString = ByteString.EMPTY;
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        // The length comes from the empty ByteString, so it is 0 and matches the empty okio
        // buffer.
        EMPTY = new TimedSource(byteString.size(), buffer);
    }

    public abstract long contentLength();

    public abstract Source openStream();

    /** The body's content type, or null when the response gave none. */
    public ApiCompanion contentType() {
        return null;
    }

    /** The body's bytes, buffered for reading. */
    public BodySource source() {
        return new BodySource(Okio.buffer(openStream()));
    }

    public ApiCompanion timeout() {
        return null;
    }

    @Override
    public void close() {
        Closer.closeQuietly(openStream());
    }
}

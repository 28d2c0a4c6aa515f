package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import okio.BufferedSource;

/** A response body's bytes as read by the client (an okio BufferedSource). */
public final class BodySource implements Closeable {
    public final BufferedSource source;

    public BodySource(BufferedSource source) {
        this.source = source;
    }

    /** Reads everything left, decoded with the charset. */
    public String readString(Charset charset) throws IOException {
        return source.readString(charset);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}

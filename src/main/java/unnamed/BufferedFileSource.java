package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.Timeout;

/** A source read through okio's buffer; {@code buffer} gives the buffered reads (lines, bytes, …). */
public final class BufferedFileSource implements okio.Source {
    public final BufferedSource buffer;

    public BufferedFileSource(BufferedSource buffer) {
        this.buffer = buffer;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return buffer.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return buffer.timeout();
    }

    @Override
    public void close() throws IOException {
        buffer.close();
    }
}

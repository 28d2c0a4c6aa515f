package unnamed;

import okio.Buffer;
import okio.Okio;
import okio.Source;

/**
 * A buffered reader over an okio Source (okio RealBufferedSource), source being the underlying
 * one. Read failures are the source's IOExceptions, thrown unchecked as in Kotlin.
 */
public final class BufferedSource {
    public final Source source;
    public final okio.BufferedSource buffered;

    public BufferedSource(Source source) {
        this.source = source;
        this.buffered = Okio.buffer(source);
    }

    public void skip(long byteCount) {
        try {
            buffered.skip(byteCount);
        } catch (java.io.IOException e) {
            throw Http2Util.<RuntimeException>sneakyThrow(e);
        }
    }

    public byte readByte() {
        try {
            return buffered.readByte();
        } catch (java.io.IOException e) {
            throw Http2Util.<RuntimeException>sneakyThrow(e);
        }
    }

    public int readInt() {
        try {
            return buffered.readInt();
        } catch (java.io.IOException e) {
            throw Http2Util.<RuntimeException>sneakyThrow(e);
        }
    }

    /** Reads up to byteCount bytes into sink; -1 at the end of the source. */
    public long read(long byteCount, Buffer sink) {
        try {
            return buffered.read(sink, byteCount);
        } catch (java.io.IOException e) {
            throw Http2Util.<RuntimeException>sneakyThrow(e);
        }
    }
}

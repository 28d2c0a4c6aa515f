package unnamed;

import okio.Buffer;
import okio.Timeout;

/** A source of bytes (an okio Source) as the HTTP/2 frame reader names it: read up to byteCount into sink, -1 at the end. */
public interface FrameByteSource {
    long read(long byteCount, Buffer sink);

    Timeout timeout();

    void close();
}

package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** A media stream whose leading bytes can be peeked (marked and reset) to find an ID3v2 tag. */
public final class Id3Stream {
    public final InputStream in;

    public Id3Stream(InputStream in) {
        this.in = in.markSupported() ? in : new BufferedInputStream(in);
    }
}

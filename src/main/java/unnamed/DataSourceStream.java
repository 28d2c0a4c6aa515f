package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The bytes of a loaded resource as a stream (media3's DataSourceInputStream). */
public final class DataSourceStream extends FilterInputStream {
    public DataSourceStream(InputStream in) {
        super(in);
    }
}

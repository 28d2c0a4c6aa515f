/*
 * Wraps another media3 DataSource and forwards every call to it, adding up the bytes its reads
 * return and recording the URI and response headers seen at each open. open first resets the
 * recorded URI to the requested one and the headers to empty. After the upstream open returns or
 * throws, it replaces them with the upstream's resolved URI, when non-null, and its headers.
 * getUri and getResponseHeaders ask the upstream directly rather than reading these fields.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class ByteCountingDataSource implements DataSource {

    public final DataSource upstream;
    public Uri uri;
    /**
     * Total across every open, because open never resets it.
     */
    public long bytesRead;
    public Map responseHeaders;

    public ByteCountingDataSource(DataSource dataSource) {
        dataSource.getClass();
        this.upstream = dataSource;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.EMPTY_MAP;
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.upstream.read(buffer, offset, length);
        // A -1 result marks end of input and is not added to the count.
        if (read != -1) {
            this.bytesRead += (long) read;
        }
        return read;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        DataSource source = this.upstream;
        this.uri = dataSpec.uri;
        this.responseHeaders = Collections.EMPTY_MAP;
        try {
            return source.open(dataSpec);
        } finally {
            Uri resolvedUri = source.getUri();
            if (resolvedUri != null) {
                this.uri = resolvedUri;
            }
            this.responseHeaders = source.getResponseHeaders();
        }
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }

}

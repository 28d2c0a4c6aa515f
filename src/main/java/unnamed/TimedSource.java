/*
 * Exposes an already-open okio BufferedSource as a ClosableSource: contentLength reports the
 * stored offset and openStream returns the same source instance on each call.
 */
package unnamed;

import okio.BufferedSource;
import okio.Source;

public final class TimedSource extends ClosableSource {
    public final long offset;
    public final BufferedSource source;

    public TimedSource(long j, BufferedSource byteSource) {
        this.offset = j;
        this.source = byteSource;
    }

    @Override
    public final long contentLength() {
        return this.offset;
    }

    @Override
    public final Source openStream() {
        return this.source;
    }
}

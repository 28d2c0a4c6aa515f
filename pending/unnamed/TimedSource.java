package unnamed;

/**
 * Reports the stored offset as the content length and hands out the same source on each open.
 */
public final class TimedSource extends ClosableSource {
    public final long offset;
    public final ByteSource source;

    public TimedSource(long j, ByteSource byteSource) {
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

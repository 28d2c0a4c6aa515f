package unnamed;

/** A byte range of a resource (media3 DASH RangedUri): start, length (-1 to the end) and the URI it is relative to. */
public final class ByteRange {
    public final long start;
    public final long length;
    public final String referenceUri;

    public ByteRange(long start, long length, String referenceUri) {
        this.start = start;
        this.length = length;
        this.referenceUri = referenceUri;
    }
}

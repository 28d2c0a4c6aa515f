package unnamed;

/** A byte range of a DASH resource (media3's RangedUri); length -1 means to the end. */
public final class ci3 {
    public final long start;
    public final long length;
    public final String referenceUri;

    public ci3(long start, long length, String referenceUri) {
        this.start = start;
        this.length = length;
        this.referenceUri = referenceUri == null ? "" : referenceUri;
    }
}

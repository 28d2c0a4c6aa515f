package unnamed;

/** A FLAC SEEKTABLE block: the sample number and byte offset of each seek point. */
public final class SeekTable {
    public final long[] pointSampleNumbers;
    public final long[] pointOffsets;
    public final byte kind;

    public SeekTable(long[] pointSampleNumbers, long[] pointOffsets, byte kind) {
        this.pointSampleNumbers = pointSampleNumbers;
        this.pointOffsets = pointOffsets;
        this.kind = kind;
    }
}

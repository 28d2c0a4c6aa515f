package unnamed;

/**
 * A timestamp adjuster that starts from the given first sample time (C.TIME_UNSET: the first
 * timestamp seen becomes time 0).
 */
public final class SeekMap implements SeekInfo {
    public final long firstSampleTimestampUs;

    public SeekMap(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}

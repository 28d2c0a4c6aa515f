package unnamed;

/**
 * Shifts stream timestamps so that playback starts at the first sample time (media3
 * TimestampAdjuster): offsetUs is added to stream times, lastUnadjustedUs is the last stream time
 * seen; both are -9223372036854775807 (C.TIME_UNSET) until known. Readers lock on the object.
 */
public final class TimestampShifter {
    public static final long UNSET = -9223372036854775807L;
    /** A first-sample time asking for no shift. */
    public static final long NO_OFFSET = Long.MAX_VALUE;

    public final long firstSampleTimestampUs;
    public long offsetUs;
    public long lastUnadjustedUs = UNSET;

    public TimestampShifter(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        this.offsetUs = firstSampleTimestampUs == NO_OFFSET ? 0 : UNSET;
    }

    /** The time the first sample is shifted to; unset when no shift is asked for. */
    public synchronized long firstSampleUs() {
        return firstSampleTimestampUs == NO_OFFSET ? UNSET : firstSampleTimestampUs;
    }
}

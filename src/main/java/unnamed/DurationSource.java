package unnamed;

/** Timing of a stream: its duration, a reset to a time, and the timestamp adjuster to use. */
public interface DurationSource {
    /** The duration in microseconds, or -1 when not known. */
    long getDurationUs(InputSource input);

    void reset(long timeUs);

    SeekInfo createTimestampAdjuster();
}

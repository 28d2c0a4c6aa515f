package unnamed;

/**
 * Failure helpers of library code: a failed requirement, and the end of a call that cannot return;
 * an instance is the Ogg FLAC reader's seeker.
 */
public final class ErrorReporter {
    /**
     * As the Ogg FLAC reader names its seeker: the stream info and seek table it seeks by, the
     * position of the first frame, and the granule a seek waits for (-1: unset).
     */
    public FlacStreamInfo streamInfo;
    public SeekTable seekTable;
    public long firstFrameOffset = -1L;
    public long pendingSeekGranule = -1L;

    public ErrorReporter() {
    }

    /** A failed requirement (Kotlin require): an IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Reached only after a call that always throws (Kotlin's KotlinNothingValueException). */
    public static void flush() {
        throw new kotlin.KotlinNothingValueException();
    }
}

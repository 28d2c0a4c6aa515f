package unnamed;

/** Where to read from to seek to a time (media3 SeekMap). */
public interface SeekMapping {
    boolean isSeekable();

    long getDurationUs();

    SeekPositions getSeekPoints(long timeUs);
}

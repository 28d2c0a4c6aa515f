package unnamed;

/** A seek map over fixed-length segments (media3 SeekMap with a chunk index). */
public interface SegmentedSeekMap extends SeekMapping {
    boolean isSeekable();

    long getDurationUs();

    SeekPositions getSeekPoints(long timeUs);

    long getTimeUs(long position);

    int getSegmentCount();

    long getSegmentDurationUs();
}

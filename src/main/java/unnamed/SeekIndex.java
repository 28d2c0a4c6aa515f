package unnamed;

/** A seek map from an index of times and positions (media3 SeekMap). */
public interface SeekIndex {
    boolean isSeekable();

    long getDurationUs();

    SeekPointPair getSeekPoints(long timeUs);
}

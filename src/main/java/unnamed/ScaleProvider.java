package unnamed;

/** How a source size scales into a destination size: the scale factors packed as two floats (x high, y low). */
public interface ScaleProvider {
    long computeScaleFactor(long srcSize, long dstSize);
}

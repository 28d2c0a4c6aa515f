/*
 * Holds one seek point as an immutable pair of a time and a byte position. Two points with the
 * same time and position are equal.
 */
package unnamed;

/** A seek point: a time and the byte position to read from (media3 SeekPoint). START is 0, 0. */
public final class SeekPosition {
    public static final SeekPosition START = new SeekPosition(0, 0);

    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SeekPosition)) {
            return false;
        }
        SeekPosition that = (SeekPosition) other;
        return timeUs == that.timeUs && position == that.position;
    }

    @Override
    public int hashCode() {
        // Each long is cut to its low 32 bits before mixing, so points that differ only above bit
        // 31 share a hash.
        return 31 * (int) timeUs + (int) position;
    }

    @Override
    public String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}

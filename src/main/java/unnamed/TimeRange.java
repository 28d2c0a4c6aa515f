/*
 * Mutable pair of position and duration. The no-argument constructor sets both to the same fixed
 * negative value, and the three-argument constructor never reads flags.
 */
package unnamed;

public final class TimeRange {
    public long positionUs;
    public long durationUs;

    public TimeRange() {
        this.positionUs = -9223372036854775807L;
        this.durationUs = -9223372036854775807L;
    }

    public TimeRange(int flags, long positionUs, long durationUs) {
        this.positionUs = positionUs;
        this.durationUs = durationUs;
    }

    public TimeRange(long positionUs, long durationUs) {
        this.positionUs = positionUs;
        this.durationUs = durationUs;
    }
}

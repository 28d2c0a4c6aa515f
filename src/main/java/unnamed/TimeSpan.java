/*
 * Immutable span with a flag. merge takes the larger end, MathUtils.minOf of both starts, and sets
 * the flag if either span has it.
 */
package unnamed;

public final class TimeSpan {
    public final long start;
    public final long end;
    public final boolean flag;

    public TimeSpan(long start, long end, boolean flag) {
        this.start = start;
        this.end = end;
        this.flag = flag;
    }

    public final TimeSpan merge(TimeSpan other) {
        return new TimeSpan(
            MathUtils.minOf(this.start, other.start),
            Math.max(this.end, other.end),
            this.flag || other.flag
        );
    }
}

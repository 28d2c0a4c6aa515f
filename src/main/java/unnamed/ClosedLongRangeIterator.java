/*
 * Steps a long cursor through the closed range start to end, reporting on each advance whether it
 * is still within end.
 */
package unnamed;

public abstract class ClosedLongRangeIterator implements LongIterator {
    public final long start;
    public final long end;
    public long current;

    public ClosedLongRangeIterator(long start, long end) {
        this.start = start;
        this.end = end;
        // Starts one below start, so the first next() lands on start; for 3 to 5 it returns true
        // three times, then false.
        this.current = start - 1;
    }

    public final void checkInRange() {
        long value = this.current;
        if (value >= start && value <= end) {
            return;
        }
        ExecutionHelper.throwOutOfRange();
    }

    @Override
    public final boolean next() {
        long current = this.current + 1;
        this.current = current;
        return !(current > end);
    }
}

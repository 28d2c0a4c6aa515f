/*
 * A half-open range of ints with value equality, a membership test and a readable form.
 */
package unnamed;

/** The indices from start up to, not including, endExclusive; equal when both ends are. */
public final class IndexRange {
    public final int start;
    public final int endExclusive;

    public IndexRange(int start, int endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    public boolean contains(int index) {
        // Half-open: with start 2 and endExclusive 5, indices 2, 3 and 4 are in and 5 is not; when
        // start >= endExclusive nothing is in.
        return index >= start && index < endExclusive;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexRange && ((IndexRange) other).start == start && ((IndexRange) other).endExclusive == endExclusive;
    }

    @Override
    public int hashCode() {
        return start * 31 + endExclusive;
    }

    @Override
    public String toString() {
        return start + " until " + endExclusive;
    }
}

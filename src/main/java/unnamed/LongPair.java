/*
 * Immutable pair of longs with value equality and a 31-based hash.
 */
package unnamed;

public final class LongPair {
    public final long start;
    public final long end;

    public LongPair(long j, long j2) {
        this.start = j;
        this.end = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair other = (LongPair) obj;
        // start is compared through LongKey.sameValue, end with plain ==.
        return LongKey.sameValue(this.start, other.start) && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // E.g. start 1 and end 2 hash to 2 + 31 × 1 = 33.
        return Long.hashCode(this.end) + (Long.hashCode(this.start) * 31);
    }
}

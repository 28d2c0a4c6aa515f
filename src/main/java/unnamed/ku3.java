package unnamed;

/**
 * The segment base of a single-segment DASH representation (media3's SingleSegmentBase): the index
 * starts at byte d and is e bytes long; e of 0 or less means no index range is given.
 */
public final class ku3 {
    public final long d;
    public final long e;

    public ku3(long indexStart, long indexLength) {
        this.d = indexStart;
        this.e = indexLength;
    }
}

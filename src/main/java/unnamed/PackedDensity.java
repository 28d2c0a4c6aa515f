package unnamed;

/** A density packed in a long: the density's float bits high, the font scale's low. */
public final class PackedDensity {
    public final long packed;

    public PackedDensity(long packed) {
        this.packed = packed;
    }
}

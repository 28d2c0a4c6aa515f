package unnamed;

/** Layout constraints (see Constraints) held as a value: the packed long. */
public final class OffsetKey extends Constraints {
    public final long value;

    public OffsetKey(long value) {
        this.value = value;
    }

    /**
     * Constraints.copy with the compiled default mask: bit 0 keeps c's minimum width, bit 1 its
     * maximum width, bit 2 its minimum height, bit 3 its maximum height; the others take the values given.
     */
    public static long copyDefault(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return make((defaults & 1) != 0 ? minWidth(c) : minWidth, (defaults & 2) != 0 ? maxWidth(c) : maxWidth,
                (defaults & 4) != 0 ? minHeight(c) : minHeight, (defaults & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetKey && ((OffsetKey) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}

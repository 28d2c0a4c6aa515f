package unnamed;

/** An integer offset boxed as a value (as an animation converter reads it): x in the high 32 bits of {@link #packed}, y in the low. */
public final class IntOffsetValue {
    public final long packed;

    public IntOffsetValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntOffsetValue && ((IntOffsetValue) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}

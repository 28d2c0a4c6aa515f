package unnamed;

/** An offset in dp boxed as a value: x and y as raw float bits, x in the high 32 bits of {@link #packed}. */
public final class DpOffsetValue {
    public final long packed;

    public DpOffsetValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DpOffsetValue && ((DpOffsetValue) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}

package unnamed;

/** A pointer's position boxed as a value: x and y as raw float bits, x in the high 32 bits of {@link #value}. */
public final class PointerPosition {
    public final long value;

    public PointerPosition(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PointerPosition && ((PointerPosition) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}

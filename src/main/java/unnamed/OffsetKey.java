package unnamed;

/** Layout constraints (see Constraints) held as a value: the packed long. */
public final class OffsetKey extends Constraints {
    public final long value;

    public OffsetKey(long value) {
        this.value = value;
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

package unnamed;

/** A key packed into a long (see LongMap). */
public final class BoundKey {
    public final long value;

    public BoundKey(long value) {
        this.value = value;
    }
}

package unnamed;

/** A running count of bytes. */
public final class ByteCounter {
    public long count;
}

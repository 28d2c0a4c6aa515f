package unnamed;

/** Shared empty array for iterators that start with nothing. */
public final class ArrayHolder {
    public static final ArrayHolder EMPTY = new ArrayHolder(new Object[0]);

    public final Object[] array;

    public ArrayHolder(Object[] array) {
        this.array = array;
    }
}

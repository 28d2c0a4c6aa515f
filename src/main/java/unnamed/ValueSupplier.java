package unnamed;

/**
 * Supplies an object value on demand.
 */
public interface ValueSupplier extends FunctionMarker, jb1 {
    Object get();

    /** jb1's call: the same as get. */
    @Override
    default Object b() {
        return get();
    }
}

package unnamed;

/**
 * Supplies an object value on demand; as a no-argument function (NoArgFunction, jb1) its call is get.
 */
public interface ValueSupplier extends FunctionMarker, NoArgFunction, jb1 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }

    /** jb1's call: the same as get. */
    @Override
    default Object b() {
        return get();
    }
}

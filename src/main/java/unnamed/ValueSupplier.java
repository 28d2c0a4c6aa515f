package unnamed;

/**
 * Supplies an object value on demand; as a no-argument function its call is get.
 */
public interface ValueSupplier extends FunctionMarker, NoArgFunction {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}

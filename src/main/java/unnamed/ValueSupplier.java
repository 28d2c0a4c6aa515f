package unnamed;

/**
 * Supplies an object value on demand.
 */
public interface ValueSupplier extends FunctionMarker {
    Object get();
}

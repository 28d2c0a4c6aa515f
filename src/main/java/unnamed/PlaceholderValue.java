/*
 * Provides an EMPTY sentinel, a WrappedValue around a new Object created just for it.
 */
package unnamed;

public final class PlaceholderValue extends WrappedValue {
    public static final PlaceholderValue EMPTY = new PlaceholderValue(new Object());

    public PlaceholderValue(Object obj) {
        super(obj);
    }
}

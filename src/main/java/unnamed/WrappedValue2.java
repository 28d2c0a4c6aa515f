/*
 * Holds a single ValueHolder in a final field.
 */
package unnamed;

public final class WrappedValue2 {
    public final ValueHolder value;

    public WrappedValue2(ValueHolder valueHolder) {
        this.value = valueHolder;
    }
}

/*
 * Wraps a fixed value, which must be non-null, and returns it from resolve every time.
 */
package unnamed;

public final class ValueHolder extends ValueProvider {
    public final Object value;

    public ValueHolder(int i, Object obj) {
        super(i);
        obj.getClass();
        this.value = obj;
    }

    @Override
    public final Object resolve() {
        return this.value;
    }
}

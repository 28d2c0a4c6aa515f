package unnamed;

/** Wraps a value so that it can be told apart from a bare one. */
public class WrappedValue {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}

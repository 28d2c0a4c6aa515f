package unnamed;

/** A value that can be read (MutableValue is one). */
public interface ReadableValue<T> {
    T getValue();
}

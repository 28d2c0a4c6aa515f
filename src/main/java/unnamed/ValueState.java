package unnamed;

/** A state that can be read, as the animations and rows name it (every MutableValue is one). */
public interface ValueState<T> extends ReadableValue<T> {
}

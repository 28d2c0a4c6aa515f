package unnamed;

/** A value that can be read and set; {@link MutableState} is the observable one the screens hold. */
public interface MutableValue<T> extends ValueState<T>, NodeState {
    T getValue();

    void setValue(T value);
}

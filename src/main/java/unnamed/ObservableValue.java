package unnamed;

/** A state as some screens name it: its value can be read (every ReadOnlyState is one). */
public interface ObservableValue {
    Object getValue();
}

package unnamed;

/** A state whose value can be read, as the screens type it (every ReadOnlyState is one). */
public interface ObservableState {
    Object getValue();
}

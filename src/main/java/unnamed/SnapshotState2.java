package unnamed;

/** A mutable state as some screens name it (see MutableState; every mutableStateOf state is one). */
public class SnapshotState2 extends ObservedState {
    public SnapshotState2(Object value) {
        super(value);
    }
}

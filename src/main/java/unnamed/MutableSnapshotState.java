package unnamed;

/** The observable value with an equality policy (RestoredState) under another name. */
public class MutableSnapshotState extends RestoredState {
    public MutableSnapshotState(Object value, NodeFlags policy) {
        super(value, policy);
    }
}

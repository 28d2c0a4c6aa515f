package unnamed;

/** An observable value (MutableState) as the view host and the premium screen name it. */
public class SnapshotState extends MutableState {
    public SnapshotState(Object value) {
        super(value);
    }
}

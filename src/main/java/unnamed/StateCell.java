package unnamed;

/** A mutable state as ComposeHelpers2 names it (see MutableState). */
public class StateCell extends SnapshotState2 {
    public StateCell(Object value) {
        super(value);
    }
}

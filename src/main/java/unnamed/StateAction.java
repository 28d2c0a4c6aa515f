package unnamed;

/**
 * Closes what a state shows: kind 9 the opened legal document (back to the list, null); any other kind
 * an overlay shown while its flag is true (false).
 */
public final class StateAction implements Action {
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        state.setValue(kind == 9 ? null : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}

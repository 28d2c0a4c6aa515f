package unnamed;

/**
 * Writes a boolean state when called: kind 9, the player's channel-list close action, sets it
 * false (the panel closes).
 */
public final class StateWriter implements Action {
    public final MutableState state;
    public final byte kind;

    public StateWriter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}

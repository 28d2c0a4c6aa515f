package unnamed;

/**
 * Opens a player panel by setting its flag true: kind 7 the track panel, kind 8 the channel list
 * (the player controls' tool buttons).
 */
public final class MutableAction implements Action {
    public final MutableState state;
    public final byte kind;

    public MutableAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * An action of the multiview screen on one state, chosen by kind: 3 closes the channel picker
 * (no slot is being picked: null); 4 and 5 choose the 2-channel or the 4-channel layout (the
 * "four channels" flag false or true).
 */
public final class ResetLambda implements ValueSupplier {
    public final MutableState state;
    public final byte kind;

    public ResetLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 4) {
            state.setValue(Boolean.FALSE);
        } else if (kind == 5) {
            state.setValue(Boolean.TRUE);
        } else {
            state.setValue(null);
        }
        return UnitValue.INSTANCE;
    }
}

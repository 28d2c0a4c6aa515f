package unnamed;

/**
 * An action of the legal documents screens on one state, chosen by kind: 7 closes the open
 * document (the state goes back to null); 8 ticks or unticks the "I accept" flag.
 */
public final class FlagToggle implements ValueSupplier {
    public final MutableState state;
    public final byte kind;

    public FlagToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 8) {
            state.setValue(!((Boolean) state.getValue()));
        } else {
            state.setValue(null);
        }
        return UnitValue.INSTANCE;
    }
}

package unnamed;

/**
 * An action on one state, chosen by kind: 8 flips a Boolean (the legal documents' "I accept" flag,
 * the profiles screen's managing mode); any other kind clears it to null (closes the open document,
 * drops the profile under edit).
 */
public class FlagToggle implements ValueSupplier {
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

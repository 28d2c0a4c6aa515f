package unnamed;

/**
 * An action of the profiles screen on one state, chosen by kind: 8 switches the managing mode
 * (a Boolean) on or off; 11 and 12 (back and close in the editor) clear the profile under edit,
 * which brings the grid back.
 */
public final class MutableStateAction implements ValueSupplier {
    public final MutableState state;
    public final byte kind;

    public MutableStateAction(MutableState state, byte kind) {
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

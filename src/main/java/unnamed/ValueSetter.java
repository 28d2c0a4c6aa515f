package unnamed;

/**
 * A callback that stores what it is given in a state, chosen by kind: 17 a search field's new
 * text; 16 a focus change, stored as whether the element or a child has the focus.
 */
public final class ValueSetter implements ComposeFunction {
    public final MutableState state;
    public final byte kind;

    public ValueSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 16) {
            state.setValue(((FocusState) value).hasFocus);
        } else {
            state.setValue(value);
        }
        return UnitValue.INSTANCE;
    }
}

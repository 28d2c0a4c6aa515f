package unnamed;

/** A card's focus callback (onFocusChanged) on the theme's cards and rows: keeps whether it has focus in its state. */
public final class StateCallback implements ComposeFunction {
    public final MutableState focused;
    public final byte kind;

    public StateCallback(MutableState focused, byte kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        focused.setValue(((FocusState) focusState).isFocused);
        return kotlin.Unit.INSTANCE;
    }
}

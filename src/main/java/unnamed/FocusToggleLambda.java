package unnamed;

/** A chip's focus callback (onFocusChanged): keeps whether the chip has focus in its state, which recolours it. */
public class FocusToggleLambda implements ComposeFunction1 {
    public final MutableState focused;
    public final byte kind;

    public FocusToggleLambda(MutableState focused, byte kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        focused.setValue(((FocusState) focusState).isFocused);
        return kotlin.Unit.INSTANCE;
    }
}

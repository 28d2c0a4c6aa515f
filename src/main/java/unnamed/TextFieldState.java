package unnamed;

/** A text field's editing state: its edit processor, callbacks, focus and open input session. */
public final class TextFieldState {
    public final EditProcessor processor;
    public final StateCallback onValueChange;
    public final StateCallback onImeAction;
    public final MutableState focused = new MutableState(Boolean.FALSE);
    public TextEditSession inputSession;

    public TextFieldState(EditProcessor processor, StateCallback onValueChange, StateCallback onImeAction) {
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
    }

    public boolean hasFocus() {
        return Boolean.TRUE.equals(focused.getValue());
    }
}

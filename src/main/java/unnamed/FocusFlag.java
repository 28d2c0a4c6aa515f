package unnamed;

/** Whether a text field has focus; its cursor is drawn only while it does. */
public final class FocusFlag {
    public final boolean focused;

    public FocusFlag(boolean focused) {
        this.focused = focused;
    }
}

package unnamed;

/**
 * The state of a text field that its cursor reads: whether the field is active (has focus) and the
 * last layout of its text (null until it is laid out); the cursor is drawn only while it is active.
 */
public final class ViewState {
    public boolean active = true;
    public TextLayoutResult layoutResult;

    public boolean isActive() {
        return active;
    }
}

package unnamed;

/**
 * The text field's link to the input method: the field's kept state, whose IME-action runner
 * a single-line field calls on Enter.
 */
public final class ImeHandler {
    public final EditorSession session;

    public ImeHandler(EditorSession session) {
        this.session = session;
    }
}

package unnamed;

/** A text field's input-method action callback (Compose's onImeActionPerformed): called with the action. */
public interface TextEditorCallbacks extends OneArgFunction {
}

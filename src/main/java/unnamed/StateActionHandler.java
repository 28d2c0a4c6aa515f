/*
 * Callbacks on an editor session, with the kind byte choosing one: store layout coordinates, take
 * a new text field value, run an action, or set the watching flag.
 */
package unnamed;
import kotlin.Unit;

public final class StateActionHandler implements ComposeFunction {
    public final byte kind;
    public final EditorSession state;

    public StateActionHandler(EditorSession watchSession, byte b) {
        this.kind = b;
        this.state = watchSession;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EditorSession editorSession = this.state;
        switch (kind) {
            case 0:
                {
                    Config ex = (Config) obj;
                    TextLayoutState layoutState = editorSession.getLayoutState();
                    if (layoutState != null) {
                        layoutState.layoutCoordinates = ex;
                    }
                    return unit;
                }
            case 1:
                {
                    // When the new text differs from lastText's text, the handle state is cleared
                    // and then either the active selection or, if there is none, the toolbar is
                    // hidden. A null lastText counts as a change for any non-null text.
                    MutableState t = editorSession.selectionActive;
                    TextFieldValue kf = (TextFieldValue) obj;
                    String l = kf.annotated.text;
                    AnnotatedString j = editorSession.lastText;
                    if (!Preconditions.areEqual(l, j != null ? j.text : null)) {
                        LoadState none = LoadState.None;
                        editorSession.handleState.setValue(none);
                        if ((Boolean) t.getValue()) {
                            t.setValue(Boolean.FALSE);
                        } else {
                            editorSession.toolbarVisible.setValue(Boolean.FALSE);
                        }
                    }
                    // Selection and composition are both reset to TextRange.ZERO before the new
                    // value reaches onValueChange, whether or not the text changed.
                    long zero = TextRange.ZERO;
                    editorSession.setSelection(zero);
                    editorSession.setComposition(zero);
                    editorSession.onValueChange.handle(kf);
                    SourceBuffer textFieldState = editorSession.sourceBuffer;
                    SourceOwner owner = textFieldState.owner;
                    // The buffer is invalidated only when it has an owner.
                    if (owner != null) {
                        owner.invalidate(textFieldState, null);
                    }
                    return unit;
                }
            case 2:
                {
                    Wrapped vn = (Wrapped) obj;
                    editorSession.actions.perform(vn.value);
                    return unit;
                }
            // Runs the same action as kind 2, but returns perform's result instead of Unit.
            case 3:
                {
                    Wrapped vn2 = (Wrapped) obj;
                    return editorSession.actions.perform(vn2.value);
                }
            default:
                {
                    Boolean watching = (Boolean) obj;
                    editorSession.watching.setValue(watching);
                    return unit;
                }
        }
    }
}

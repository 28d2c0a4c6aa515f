package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * What a text field's key handling works on (Compose's TextFieldKeyInput): the selection manager
 * for copy, cut and paste, the field's IME link and action, single-line mode, the undo stack and
 * the value callback. applyEdits applies edit commands to the current value, records the result
 * for undo and hands it to onValueChange.
 */
public final class KeyInputState {
    public final SelectionManager editActions;
    public final InputNode inputNode;
    /** The IME action (EditorInfo's IME_ACTION_* code) Enter runs in a single-line field. */
    public final int imeAction;
    public final boolean singleLine;
    public final UndoStack undoManager;
    public final Function1<TextFieldValue, ?> onValueChange;

    public KeyInputState(SelectionManager editActions, InputNode inputNode, int imeAction, boolean singleLine,
            UndoStack undoManager, Function1<TextFieldValue, ?> onValueChange) {
        this.editActions = editActions;
        this.inputNode = inputNode;
        this.imeAction = imeAction;
        this.singleLine = singleLine;
        this.undoManager = undoManager;
        this.onValueChange = onValueChange;
    }

    /** The field's link to the input method. */
    public static final class InputNode {
        public final ImeHandler imeHandler;

        public InputNode(ImeHandler imeHandler) {
            this.imeHandler = imeHandler;
        }
    }

    /**
     * Applies the edits in order to the manager's value. A DeleteSurroundingText deletes the given
 * lengths before and after the selection. A CommitText replaces the composing
     * range, else the selection, and puts the cursor by its newCursorPosition (above 0: after the
     * text, minus one; else before it).
     */
    public void applyEdits(List edits) {
        TextFieldValue value = editActions.getTextValue();
        for (Object edit : edits) {
            if (edit instanceof DeleteSurroundingText) {
                DeleteSurroundingText delete = (DeleteSurroundingText) edit;
                String text = value.text.text;
                int start = TextRange.getMin(value.selection);
                int end = TextRange.getMax(value.selection);
                int from = Math.max(0, start - delete.before);
                int to = Math.min(text.length(), end + delete.after);
                String updated = text.substring(0, from) + text.substring(start, end) + text.substring(to);
                int cursorStart = from;
                int cursorEnd = from + (end - start);
                value = new TextFieldValue(new AnnotatedString(updated), ((long) cursorStart << 32) | (cursorEnd & 0xFFFFFFFFL), null);
                continue;
            }
            if (!(edit instanceof CommitText)) {
                throw new IllegalArgumentException("Unknown edit: " + edit);
            }
            CommitText commit = (CommitText) edit;
            String text = value.text.text;
            long range = value.composition != null ? value.composition.packed : value.selection;
            int start = TextRange.getMin(range);
            int end = TextRange.getMax(range);
            String updated = text.substring(0, start) + commit.text + text.substring(end);
            int cursor = commit.newCursorPosition > 0
                    ? start + commit.text.length() + commit.newCursorPosition - 1
                    : start + commit.newCursorPosition;
            cursor = Math.max(0, Math.min(cursor, updated.length()));
            value = new TextFieldValue(new AnnotatedString(updated), ((long) cursor << 32) | (cursor & 0xFFFFFFFFL), null);
        }
        if (undoManager != null) {
            undoManager.record(value);
        }
        editActions.value = value;
        onValueChange.invoke(value);
    }
}

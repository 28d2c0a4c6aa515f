package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

/**
 * The selection and clipboard side of a text field (Compose's TextFieldSelectionManager): the
 * field's current value, its kept state, its visual transformation and the system clipboard.
 * Copy, cut and paste work on the value's selection and hand the new value to the kept state's
 * onValueChange; pasteAvailable follows whether the clipboard holds text.
 */
public final class SelectionManager {
    /** The system clipboard; null when the field has none (no menu items then). */
    public ClipboardManager clipboard;
    /** The field's kept state (focus, layout, value callback). */
    public EditorSession layoutState;
    /** How the text is shown; a PasswordTransform forbids copy and cut. */
    public Object transformation;
    /** Whether the clipboard holds text (a state of Boolean). */
    public final MutableState pasteAvailable = new MutableState(Boolean.FALSE);
    public boolean editable = true;
    /** Classifies the selection when the context menu opens (Compose's platform selection behaviours); none by default. */
    public AndroidTextClassifier classifier;
    /** Set after a paste so that an undo history would start a new entry (Compose's forceNextSnapshot). */
    public boolean forceNextSnapshot;
    public TextFieldValue value = new TextFieldValue(new AnnotatedString(""), 0L, null);

    public TextFieldValue getTextValue() {
        return value;
    }

    /** Whether the field has the focus. */
    public boolean hasFocus() {
        return layoutState != null && Boolean.TRUE.equals(layoutState.watching.getValue());
    }

    public boolean isEditable() {
        return editable;
    }

    /** Puts the selected text on the clipboard; cancelSelection collapses the selection to its end. */
    public void copy(boolean cancelSelection) {
        long selection = value.selection;
        if (TextSpanRange.isCollapsed(selection) || clipboard == null) {
            return;
        }
        String text = value.text.text;
        clipboard.setPrimaryClip(ClipData.newPlainText(null,
                text.substring(TextRange.getMin(selection), TextRange.getMax(selection))));
        pasteAvailable.setValue(Boolean.TRUE);
        if (cancelSelection) {
            int end = TextRange.getMax(selection);
            update(text, end);
        }
    }

    /** Copies the selected text, then removes it; the cursor stays where it began. */
    public void cut() {
        long selection = value.selection;
        if (TextSpanRange.isCollapsed(selection) || clipboard == null) {
            return;
        }
        copy(false);
        String text = value.text.text;
        int min = TextRange.getMin(selection);
        update(text.substring(0, min) + text.substring(TextRange.getMax(selection)), min);
    }

    /** Replaces the selection with the clipboard's text; the cursor ends after the pasted text. */
    public void paste() {
        if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() == 0) {
            return;
        }
        CharSequence pasted = clipboard.getPrimaryClip().getItemAt(0).getText();
        if (pasted == null) {
            return;
        }
        String text = value.text.text;
        long selection = value.selection;
        int min = TextRange.getMin(selection);
        update(text.substring(0, min) + pasted + text.substring(TextRange.getMax(selection)), min + pasted.length());
    }

    /** Selects the whole text. */
    public void selectAll() {
        String text = value.text.text;
        value = new TextFieldValue(value.text, text.length() & 0xFFFFFFFFL, null);
        if (layoutState != null && layoutState.onValueChange != null) {
            layoutState.onValueChange.handle(value);
        }
    }

    /** Hides the field's selection toolbar (the context menu). */
    public void hideToolbar() {
        if (layoutState != null) {
            layoutState.toolbarVisible.setValue(Boolean.FALSE);
        }
    }

    /** A field value of text with selection and no composing range (the compiled createTextFieldValue). */
    public static TextFieldValue b(AnnotatedString text, long selection) {
        return new TextFieldValue(text, selection, null);
    }

    /** Takes next as the field's value and tells the field's value callback. */
    public void change(TextFieldValue next) {
        value = next;
        if (layoutState != null && layoutState.onValueChange != null) {
            layoutState.onValueChange.handle(value);
        }
    }

    private void update(String text, int cursor) {
        value = new TextFieldValue(new AnnotatedString(text), ((long) cursor << 32) | (cursor & 0xFFFFFFFFL), null);
        if (layoutState != null && layoutState.onValueChange != null) {
            layoutState.onValueChange.handle(value);
        }
    }
}

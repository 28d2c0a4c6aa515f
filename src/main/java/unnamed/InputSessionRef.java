package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A text field's session with the input method: update tells it the field's new value, so the
 * keyboard's selection follows (the old value, when given, is what it had).
 */
public final class InputSessionRef {
    public final View view;

    public InputSessionRef(View view) {
        this.view = view;
    }

    public void update(TextFieldValue old, TextFieldValue value) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (old != null && !old.text.equals(value.text)) {
            imm.restartInput(view);
            return;
        }
        long selection = value.selection;
        int compositionStart = value.composition != null ? TextRange.getMin(value.composition.packed) : -1;
        int compositionEnd = value.composition != null ? TextRange.getMax(value.composition.packed) : -1;
        imm.updateSelection(view, TextSpanRange.start(selection), TextSpanRange.end(selection), compositionStart, compositionEnd);
    }
}

package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The Android side of text input on one view: keeps the edited value, its keyboard options and
 * callbacks for the view's input connection, and opens the soft keyboard.
 */
public final class PlatformInput {
    public final View view;
    public TextValue value;
    public ImeOptions options;
    public EditCallback onEdit;
    public StateCallback onImeAction;

    public PlatformInput(View view) {
        this.view = view;
    }

    public void startInput(TextValue value, ImeOptions options, EditCallback onEdit, StateCallback onImeAction) {
        this.value = value;
        this.options = options;
        this.onEdit = onEdit;
        this.onImeAction = onImeAction;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.restartInput(view);
            imm.showSoftInput(view, 0);
        }
    }
}

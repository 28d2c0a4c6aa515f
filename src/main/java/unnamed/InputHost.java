package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The view a text editor takes input through, and that view's input method manager. */
public final class InputHost {
    public final Object view;
    private InputMethodManager inputMethodManager;

    public InputHost(View view) {
        this.view = view;
    }

    /** The system input method manager, looked up from the view's context on first use. */
    public InputMethodManager getInputMethodManager() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) ((View) view).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return inputMethodManager;
    }

    /** getInputMethodManager under the name the Kotlin callers use. */
    public InputMethodManager inputMethodManager() {
        return getInputMethodManager();
    }
}

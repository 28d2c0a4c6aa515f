package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import java.util.List;

/**
 * The view a text editor takes input through, and that view's input method manager; it keeps the
 * editor's value, which applyCommands updates with the input method's edit commands.
 */
public final class InputHost {
    public final Object view;
    public TextFieldValue value = new TextFieldValue(new AnnotatedString(""), 0L, null);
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

    /** Applies the edit commands (CommitText, DeleteSurroundingText) in order and returns the new value. */
    public TextFieldValue applyCommands(List commands) {
        value = KeyInputState.apply(value, commands);
        return value;
    }
}

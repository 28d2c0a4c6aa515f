package unnamed;

import java.util.List;

/** Keeps a text field's current value and applies the keyboard's edits to it in order. */
public final class EditProcessor {
    public TextValue value;

    public EditProcessor(TextValue value) {
        this.value = value;
    }

    /** Applies each edit (a function from the old value to the new one) and answers the result. */
    public TextValue apply(List edits) {
        for (Object edit : edits) {
            value = (TextValue) ((ComposeFunction) edit).invoke(value);
        }
        return value;
    }
}

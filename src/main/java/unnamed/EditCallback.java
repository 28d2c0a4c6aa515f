package unnamed;

import java.util.List;

/**
 * Receives the keyboard's edits of a text field: while the session in sessionHolder is still the
 * open one, the edits are applied and the new value handed to onValueChange; edits of a closed
 * session are dropped. The kind byte is the compiled variant.
 */
public final class EditCallback implements ComposeFunction {
    public final EditProcessor processor;
    public final StateCallback onValueChange;
    public final ObjectHolder sessionHolder;
    public final byte kind;

    public EditCallback(EditProcessor processor, StateCallback onValueChange, ObjectHolder sessionHolder, byte kind) {
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.sessionHolder = sessionHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object edits) {
        TextEditSession session = (TextEditSession) sessionHolder.value;
        if (session != null && session.isOpen()) {
            onValueChange.invoke(processor.apply((List) edits));
        }
        return kotlin.Unit.INSTANCE;
    }
}

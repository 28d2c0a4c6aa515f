package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Back on the add-or-edit source screen (kind 0 the system Back, kind 1 the header's back arrow): while
 * adding, the form (step 1) goes back to the kind choice (step 0); otherwise the screen is left (onDone).
 */
public final class BackAction implements ComposeFunction, Function0 {
    public final SourceEntry source;
    public final Object onDone;
    public final MutableState step;
    public final byte kind;

    public BackAction(SourceEntry source, Object onDone, MutableState step, byte kind) {
        this.source = source;
        this.onDone = onDone;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (source == null && ((Number) step.getValue()).intValue() == 1) {
            step.setValue(0);
        } else if (onDone instanceof Function0) {
            ((Function0) onDone).invoke();
        } else {
            ((ValueSupplier) onDone).get();
        }
        return kotlin.Unit.INSTANCE;
    }
}

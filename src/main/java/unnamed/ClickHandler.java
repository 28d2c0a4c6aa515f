package unnamed;

import kotlin.Unit;

/** The semantics block of a clickable TV surface without long click (kind 1; see SemanticsSpec). */
public final class ClickHandler implements ComposeFunction {
    private final boolean enabled;
    private final ValueSupplier onClick;

    public ClickHandler(boolean enabled, ValueSupplier onClick, byte kind) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsSpec.apply((SemanticsReceiver) receiver, onClick, null, enabled);
        return Unit.INSTANCE;
    }
}

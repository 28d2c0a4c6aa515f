package unnamed;

import kotlin.Unit;

/** A menu item's click: runs onClick only while the item is enabled. */
public final class ClickHandlerLambda implements NoArgCallback {
    public final boolean enabled;
    public final NoArgCallback onClick;
    public final byte kind;

    public ClickHandlerLambda(boolean enabled, NoArgCallback onClick, byte kind) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (enabled) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}

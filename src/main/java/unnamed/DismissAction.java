package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dismisses the player's next-episode card: sets its dismissed flag until the item changes. */
public final class DismissAction implements ComposeFunction, Function0 {
    public final MutableState dismissed;
    public final byte kind;

    public DismissAction(MutableState dismissed, byte kind) {
        this.dismissed = dismissed;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dismissed.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

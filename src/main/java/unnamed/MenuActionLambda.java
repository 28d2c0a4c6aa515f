package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A text context menu item's click: runs the action, then the follow-up when there is one. */
public final class MenuActionLambda implements Function0<Unit> {
    private final Function0<?> action;
    private final Function0<?> then;

    public MenuActionLambda(Function0<?> action, Function0<?> then, byte kind) {
        this.action = action;
        this.then = then;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        if (then != null) {
            then.invoke();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * Focus effects chosen by kind. Kind 0 is a launched-effect block (scope, continuation) that asks
 * the requester for the focus once. Kind 2 is what a disposable effect returns: run on disposal,
 * it makes the coordinator forget the child if it was the one last focused.
 */
public final class FocusEffect implements ComposeLambda2, Runnable {
    public final byte kind;
    public final FocusCoordinator coordinator;
    public final FocusRequesterTarget target;

    public FocusEffect(FocusRequesterTarget target, Object completion, byte kind) {
        this.kind = kind;
        this.coordinator = null;
        this.target = target;
    }

    public FocusEffect(FocusCoordinator coordinator, FocusRequesterTarget target, byte kind) {
        this.kind = kind;
        this.coordinator = coordinator;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FocusRequesterTarget.hasFocusedChild(target);
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        if (coordinator != null && coordinator.lastFocused == target) {
            coordinator.lastFocused = null;
        }
    }
}

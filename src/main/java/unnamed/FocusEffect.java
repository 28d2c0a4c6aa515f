package unnamed;

import kotlin.Unit;

/**
 * Focus effects chosen by kind. Kind 1 is a launched-effect block (scope, continuation), below.
 * Kind 2 is what a disposable effect returns: run on disposal,
 * it makes the coordinator forget the child if it was the one last focused.
 */
public final class FocusEffect implements ComposeLambda2, ComposeFunction2, Runnable {
    public final byte kind;
    public final FocusCoordinator coordinator;
    public final FocusRequesterTarget target;
    /** Kind 1: whether the screen is on a TV, and the handle of what takes the focus there. */
    public final boolean tv;
    public final FocusRequesterHandle requester;

    /** Kind 1, the next-episode card's launched effect: on a TV the card takes the focus, so OK plays next. */
    public FocusEffect(boolean tv, FocusRequesterHandle requester, Object completion, byte kind) {
        this.kind = kind;
        this.coordinator = null;
        this.target = null;
        this.tv = tv;
        this.requester = requester;
    }

    public FocusEffect(FocusCoordinator coordinator, FocusRequesterTarget target, byte kind) {
        this.kind = kind;
        this.coordinator = coordinator;
        this.target = target;
        this.tv = false;
        this.requester = null;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (tv) {
            requester.requestFocus();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        if (coordinator != null && coordinator.lastFocused == target) {
            coordinator.lastFocused = null;
        }
    }
}

/*
 * Holds every argument of one selectionHandle call as final fields so the same call can be
 * replayed later. Invoke uses its first argument as the composer scope and ignores the flags it is
 * given.
 */
package unnamed;

import kotlin.Unit;

/** Restarts ComposeHelpers2.selectionHandle with the arguments it was called with. */
public final class FlipContentScope implements ComposeLambda2 {
    public final MenuState state;
    public final boolean isStart;
    public final ResolvedDirection direction;
    public final boolean handlesCrossed;
    public final long size;
    public final float minTouchTarget;
    public final Combinable modifier;
    public final int changed;

    public FlipContentScope(MenuState state, boolean isStart, ResolvedDirection direction, boolean handlesCrossed, long size, float minTouchTarget, Combinable modifier, int changed) {
        this.state = state;
        this.isStart = isStart;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
        this.size = size;
        this.minTouchTarget = minTouchTarget;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Scope3 scope = (Scope3) composer;
        // The changed bits stored from the first call are reused with bit 1 set and passed through
        // Composer.updateChangedFlags. The replay therefore runs with the first call's flags, not
        // the flags handed to invoke.
        ComposeHelpers2.selectionHandle(state, isStart, direction, handlesCrossed, size, minTouchTarget, modifier, scope, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

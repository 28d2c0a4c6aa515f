package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A bottom sheet's move, run as a launched block: kind 6 (the only one made) expands the sheet,
 * animating its drag state (FloatSource.state) to the Expanded anchor.
 */
public final class SheetAction implements ComposeFunction2 {
    public final FloatSource sheet;

    public SheetAction(FloatSource sheet, Continuation completion, byte kind) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SwipeableDragState state = sheet.state.drag;
        return state.animateTo(SheetPosition.Expanded, MutationPriority.Default, new FloatAnimation(state, 0.0f), (Continuation) continuation);
    }
}

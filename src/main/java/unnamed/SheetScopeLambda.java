package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * A bottom sheet's accessibility collapse action (kind 13, the only one made): when the sheet may
 * go to its partial anchor, launches the move there in scope (its drag state animated to
 * PartiallyExpanded); the action always reports itself handled.
 */
public final class SheetScopeLambda implements ValueSupplier {
    public final FloatSource sheet;
    public final CoroutineScope scope;
    public final byte kind;

    public SheetScopeLambda(FloatSource sheet, CoroutineScope scope, byte kind) {
        this.sheet = sheet;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object get() {
        SheetDragState sheetState = sheet.state;
        if (((Boolean) sheetState.anchors.invoke(SheetPosition.PartiallyExpanded)).booleanValue()) {
            LocalLookup.launch(scope, null, null, new ComposeFunction2() {
                @Override
                public Object invoke(Object launchedScope, Object continuation) {
                    SwipeableDragState state = sheetState.drag;
                    return state.animateTo(SheetPosition.PartiallyExpanded, MutationPriority.Default, new FloatAnimation(state, 0.0f), (Continuation) continuation);
                }
            }, 3);
        }
        return Boolean.TRUE;
    }
}

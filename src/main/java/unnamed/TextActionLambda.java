package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A text context menu's clipboard action, run in the menu's scope: kind 1 cuts, 2 copies
 * (collapsing the selection after), 3 pastes, through the field's SelectionManager.
 */
public final class TextActionLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final byte kind;
    private final SelectionManager manager;

    public TextActionLambda(byte kind, Continuation<?> completion, SelectionManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (kind == 1) {
            manager.cut();
        } else if (kind == 2) {
            manager.copy(true);
        } else {
            manager.paste();
        }
        return Unit.INSTANCE;
    }
}

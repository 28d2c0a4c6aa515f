package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A text field's context-menu step, by kind: 0 hides the menu (after select all), 1 selects the
 * whole text, 2 (autofill) hides the menu; the autofill request itself needs the platform view,
 * which the menu does not hold.
 */
public final class SelectionLambda implements Function0<Unit> {
    public final SelectionManager manager;
    public final byte kind;

    public SelectionLambda(SelectionManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 1) {
            manager.selectAll();
        } else {
            manager.hideToolbar();
        }
        return Unit.INSTANCE;
    }
}

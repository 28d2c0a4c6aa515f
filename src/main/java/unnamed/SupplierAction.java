package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument action (a kotlin Function0 or a ValueSupplier) as a click action of the compiled screens. */
public final class SupplierAction implements ComposeFunction, Function0 {
    public final Object action;

    public SupplierAction(Object action) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        if (action instanceof Function0) {
            return ((Function0) action).invoke();
        }
        return ((ValueSupplier) action).get();
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss callbacks. Kind 28: a sheet dialog's Back, which asks to dismiss it (its request
 * supplier). Kind 2: the sheet's accessibility dismiss action, which calls the supplier and reports
 * the action handled.
 */
public final class CallbackLambda implements Function0 {
    public final Object target;
    public final byte kind;

    public CallbackLambda(EdgeToEdgeDialog dialog, byte kind) {
        this.target = dialog;
        this.kind = kind;
    }

    public CallbackLambda(ValueSupplier action, byte kind) {
        this.target = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 28) {
            ((EdgeToEdgeDialog) target).content.get();
            return Unit.INSTANCE;
        }
        ((ValueSupplier) target).get();
        return Boolean.TRUE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Moves a wizard to its next step ("choose my countries and languages" on the ready screen). */
public final class StepAdvance implements ComposeFunction, Function0 {
    public final MutableState step;
    public final byte kind;

    public StepAdvance(MutableState step, byte kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        step.setValue(((Number) step.getValue()).intValue() + 1);
        return Unit.INSTANCE;
    }
}

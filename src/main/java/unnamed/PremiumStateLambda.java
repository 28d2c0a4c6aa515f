package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks on the premium state: kind 2 ticks or unticks the first consent box (terms of sale), kind 0
 * the second (withdrawal waiver), both storing the value the box hands over; kind 1 is the screen's
 * disposable effect, whose dispose clears both boxes, so consent is given again on the next visit.
 */
public final class PremiumStateLambda extends ValueCallback {
    public final PremiumState premium;

    public PremiumStateLambda(PremiumState premium, byte kind) {
        super(kind == 0 ? premium.yearlyFlag : premium.monthlyFlag, kind);
        this.premium = premium;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 1) {
            state.setValue(value);
            return Unit.INSTANCE;
        }
        Function0<Unit> dispose = () -> {
            premium.monthlyFlag.setValue(Boolean.FALSE);
            premium.yearlyFlag.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        return dispose;
    }
}

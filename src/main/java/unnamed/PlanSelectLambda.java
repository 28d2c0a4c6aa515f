package unnamed;

import kotlin.jvm.functions.Function0;

/** A billing-period card of the premium screen: picks its period (kind 2 yearly, 3 monthly). */
public final class PlanSelectLambda implements Callback, Function0 {
    public final PremiumState state;
    public final byte kind;

    public PlanSelectLambda(PremiumState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.selectPeriod(kind == 2 ? "yearly" : "monthly");
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The premium screen's effect keyed on the subscription's plan and renewal (kind 10): once the
 * subscription is known, the billing period it runs on ("monthly" or "yearly") becomes the chosen
 * period, so the screen opens on the plan the account has; any other period leaves the choice.
 */
public final class SyncStateEffect extends SuspendBlock implements ComposeLambda2 {
    public final PremiumState premium;
    public final State subscriptionState;
    public final byte kind;

    public SyncStateEffect(PremiumState premium, State subscriptionState, Continuation completion, byte kind) {
        super(2, completion);
        this.premium = premium;
        this.subscriptionState = subscriptionState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SyncStateEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SyncStateEffect(premium, subscriptionState, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        Subscription subscription = (Subscription) subscriptionState.getValue();
        if (subscription != null && ("monthly".equals(subscription.period) || "yearly".equals(subscription.period))) {
            premium.selectPeriod(subscription.period);
        }
        return Unit.INSTANCE;
    }
}

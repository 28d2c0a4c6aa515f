/*
 * Runs PremiumViewModel.load as one coroutine step: invoke makes a fresh copy for the given
 * continuation through create and starts that copy with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The premium screens' effect (kind 1): once they enter the composition, the store status is read
 * from the server (PremiumViewModel.load).
 */
public final class RefreshEffect extends SuspendBlock implements ComposeLambda2 {
    public final PremiumViewModel model;
    public final byte kind;
    private int label;

    public RefreshEffect(PremiumViewModel model, Continuation completion, byte kind) {
        super(2, completion);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RefreshEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new RefreshEffect(model, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // Label 0 marks the first entry; setting it to 1 before calling load means that a resume
        // after suspension skips the call and completes with Unit. A failed result handed in on
        // resume is rethrown just above.
        if (label == 0) {
            label = 1;
            Object loaded = model.load(this);
            if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return loaded;
            }
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The effect that moves the focus to what {@link #requester} is attached to once the effect runs
 * (on entering the composition, and again whenever its key changes). The kind byte tells the
 * screens' copies apart and is kept in each new frame.
 */
public final class FocusRequestEffect extends SuspendBlock implements ComposeLambda2 {
    public final FocusRequesterTarget requester;
    public final byte kind;

    public FocusRequestEffect(FocusRequesterTarget requester, Continuation completion, byte kind) {
        super(2, completion);
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FocusRequestEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FocusRequestEffect(requester, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        FocusRequesterTarget.hasFocusedChild(requester);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlin's SuspendLambda (the base of compiled suspend lambdas) in the shape the compiled callers
 * use: they build their frame with create(completion, value) or create(completion), arguments in
 * that order. kotlin's own create(value, completion) and create(completion) hand on to those, so
 * kotlinx.coroutines can start these lambdas directly.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /** Builds a fresh frame of this lambda for value, completing into completion. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation;Any?) has not been overridden");
    }

    /** Builds a fresh frame of this argument-less lambda, completing into completion. */
    public Object create(Object completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return (Continuation) create((Object) completion);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * kotlin's SuspendLambda (the base of compiled suspend lambdas) in the shape the compiled callers
 * use: they build their frame with create(completion, value) or create(completion), arguments in
 * that order. It stands on kotlin's ContinuationImpl with FunctionBase and SuspendFunction taken raw
 * (kotlin's own SuspendLambda has FunctionBase<Object>, which javac refuses beside the raw kotlin
 * function interfaces, Function2 or ComposeFunction, that the compiled lambdas implement).
 * kotlin's own create(value, completion) and create(completion) hand on to those, so
 * kotlinx.coroutines can start these lambdas directly.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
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

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The frame clock a remembered coroutine scope gives its coroutines: frames come from the clock
 * of the composition, and a scope that left the composition waits for no more frames (its
 * cancellation is thrown instead).
 */
public final class ScopedFrameClock implements FrameClock {
    public final FrameClock clock;
    public final CachedContextProvider scope;

    public ScopedFrameClock(FrameClock clock, CachedContextProvider scope) {
        this.clock = clock;
        this.scope = scope;
    }

    @Override
    public Object withFrameNanos(Function1 onFrame, Continuation continuation) {
        FlowKt.checkActive(scope.getCoroutineContext());
        return clock.withFrameNanos(onFrame, continuation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key == KEY ? (E) this : null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key == KEY ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * A coroutine context element that hands out frames (Compose's MonotonicFrameClock):
 * withFrameNanos suspends until the next frame and returns onFrame(frame time in ns).
 */
public interface FrameClock extends CoroutineContext.Element {
    CoroutineContext.Key<FrameClock> KEY = new CoroutineContext.Key<FrameClock>() {
    };

    Object withFrameNanos(Function1 onFrame, Continuation continuation);

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }
}

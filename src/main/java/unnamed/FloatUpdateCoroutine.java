package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The body of the coroutine that moves a float source to a new value: it sets the value and
 * completes (the caller's completion handler then runs onFinished). The continuation argument of
 * the compiled call is not needed.
 */
public final class FloatUpdateCoroutine implements ComposeFunction2 {
    public final FloatSource source;
    public final float value;

    public FloatUpdateCoroutine(FloatSource source, float value, Continuation completion) {
        this.source = source;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        source.value = value;
        return Unit.INSTANCE;
    }
}

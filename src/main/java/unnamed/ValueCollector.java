package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A value callback in the shape of a flow collector, accept(value, continuation); the sign-in fields
 * hand it their new text as a one-argument function (see ComposeFunction), which needs no
 * continuation.
 */
public interface ValueCollector extends ComposeFunction {
    Object accept(Object value, Continuation continuation);

    @Override
    default Object invoke(Object value) {
        return accept(value, null);
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A platform handler of uncaught coroutine exceptions (see ExceptionHandlers). */
public interface CoroutineExceptionSink {
    void handle(CoroutineContext context, Throwable exception);
}

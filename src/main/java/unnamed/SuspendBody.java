package unnamed;

import kotlin.jvm.functions.Function7;

/**
 * A suspend function of six arguments as Java calls it (the image-decode step of the loader):
 * invoke takes the six arguments and the continuation (ContinuationImpl, its frame) and returns the
 * result or COROUTINE_SUSPENDED; kotlin's Function7 is that shape.
 */
public interface SuspendBody extends Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
}

package unnamed;

import kotlin.coroutines.Continuation;

/** Where a collector sends its values: send(continuation, value) suspends while the target is full. */
public interface EmitTarget {
    Object send(Continuation continuation, Object value);
}

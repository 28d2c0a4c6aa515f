package unnamed;

import kotlin.coroutines.Continuation;

/** A flow that is shared: collectTo collects it into the collector, suspending through the continuation. */
public interface Upstream {
    Object collectTo(Object collector, Continuation continuation);
}

package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine-context element that a child context derives from its parent's element. */
public interface DerivedContextElement extends CoroutineContext.Element {
}

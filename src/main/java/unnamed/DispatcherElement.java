package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

/**
 * A coroutine-context element kept under {@link ScreenStrings#dispatcherKey}, the dispatcher slot
 * that {@link ForwardingCoroutineContext} watches when a context is combined or narrowed.
 */
public abstract class DispatcherElement extends AbstractCoroutineContextElement {
    public DispatcherElement() {
        super(ScreenStrings.dispatcherKey);
    }
}

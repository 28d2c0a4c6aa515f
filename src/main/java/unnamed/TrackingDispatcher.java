package unnamed;

/**
 * A dispatcher element that keeps a state while a context holds it; a {@link ForwardingCoroutineContext}
 * sets the state back to 0 once a combined or narrowed context no longer holds this element.
 */
public final class TrackingDispatcher extends DispatcherElement {
    public int state;
}

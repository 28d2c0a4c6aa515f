package unnamed;

/**
 * Wraps a context and passes every lookup to it, but clears the state of a tracking dispatcher
 * that the resulting context drops.
 */
public final class ForwardingCoroutineContext implements CleanupCallback {
    public final CleanupCallback delegate;

    public ForwardingCoroutineContext(CleanupCallback cleanupCallback) {
        this.delegate = cleanupCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash follow the delegate, so a wrapper compares equal to the context it
        // wraps.
        return ComposeHelpers2.safeEquals(this.delegate, obj);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return this.delegate.get(contextKey);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final Object fold(ComposeLambda2 composeLambda2, Object obj) {
        return this.delegate.fold(composeLambda2, obj);
    }

    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + this.delegate + ')';
    }

    @Override
    public final CleanupCallback minusKey(ContextKey contextKey) {
        CleanupCallback minusKey = this.delegate.minusKey(contextKey);
        int i = DebugFlags.level;
        ScreenStrings screenStrings = ScreenStrings.dispatcherKey;
        ContextElement element = get(screenStrings);
        DispatcherElement newDispatcher = null;
        DispatcherElement oldDispatcher = element instanceof DispatcherElement ? (DispatcherElement) element : null;
        ContextElement element2 = minusKey.get(screenStrings);
        if (element2 instanceof DispatcherElement) {
            newDispatcher = (DispatcherElement) element2;
        }
        // Reset the old dispatcher when the resulting context no longer uses it
        if ((oldDispatcher instanceof TrackingDispatcher) && oldDispatcher != newDispatcher) {
            ((TrackingDispatcher) oldDispatcher).state = 0;
        }
        return new ForwardingCoroutineContext(minusKey);
    }

    @Override
    public final CleanupCallback plus(CleanupCallback cleanupCallback) {
        CleanupCallback plus = this.delegate.plus(cleanupCallback);
        int i = DebugFlags.level;
        ScreenStrings screenStrings = ScreenStrings.dispatcherKey;
        ContextElement element = get(screenStrings);
        DispatcherElement newDispatcher = null;
        DispatcherElement oldDispatcher = element instanceof DispatcherElement ? (DispatcherElement) element : null;
        ContextElement element2 = plus.get(screenStrings);
        if (element2 instanceof DispatcherElement) {
            newDispatcher = (DispatcherElement) element2;
        }
        // Same rule as minusKey: the old tracking dispatcher is reset when the combined context
        // holds a different dispatcher.
        if ((oldDispatcher instanceof TrackingDispatcher) && oldDispatcher != newDispatcher) {
            ((TrackingDispatcher) oldDispatcher).state = 0;
        }
        return new ForwardingCoroutineContext(plus);
    }
}

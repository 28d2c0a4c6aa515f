/*
 * CoroutineContext wrapper that forwards get, fold, equality and hashing to the wrapped context.
 * It also rewraps the result of plus and minusKey, so the wrapper outlives context edits. Each
 * edit looks up the DispatcherElement under ScreenStrings.dispatcherKey before and after. If the
 * old one is a TrackingDispatcher and is not the same instance as the new one, its state is reset
 * to 0.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class ForwardingCoroutineContext implements CoroutineContext {
    public final CoroutineContext delegate;

    public ForwardingCoroutineContext(CoroutineContext cleanupCallback) {
        this.delegate = cleanupCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Another wrapper is unwrapped first, so two wrappers around equal contexts compare equal,
        // and a wrapper can equal its bare delegate from this side.
        Object other = obj instanceof ForwardingCoroutineContext ? ((ForwardingCoroutineContext) obj).delegate : obj;
        return EqualityHelpers.safeEquals(this.delegate, other);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return this.delegate.get(contextKey);
    }

    @Override
    public final int hashCode() {
        // Hashes only the delegate, matching equals.
        return this.delegate.hashCode();
    }

    @Override
    public final Object fold(Object obj, Function2 composeLambda2) {
        return this.delegate.fold(obj, composeLambda2);
    }

    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + this.delegate + ')';
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        // The edit is applied to the delegate first; the old dispatcher is read through get on
        // this context and the new one from the result.
        CoroutineContext minusKey = this.delegate.minusKey(contextKey);
        int i = DebugFlags.level;
        ScreenStrings screenStrings = ScreenStrings.dispatcherKey;
        CoroutineContext.Element element = get(screenStrings);
        DispatcherElement newDispatcher = null;
        DispatcherElement oldDispatcher = element instanceof DispatcherElement ? (DispatcherElement) element : null;
        CoroutineContext.Element element2 = minusKey.get(screenStrings);
        if (element2 instanceof DispatcherElement) {
            newDispatcher = (DispatcherElement) element2;
        }
        // Reset the old dispatcher when the resulting context no longer uses it
        if ((oldDispatcher instanceof TrackingDispatcher) && oldDispatcher != newDispatcher) {
            ((TrackingDispatcher) oldDispatcher).state = 0;
        }
        // Returning a fresh wrapper keeps later plus and minusKey calls going through the same
        // dispatcher check.
        return new ForwardingCoroutineContext(minusKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext cleanupCallback) {
        CoroutineContext plus = this.delegate.plus(cleanupCallback);
        int i = DebugFlags.level;
        ScreenStrings screenStrings = ScreenStrings.dispatcherKey;
        CoroutineContext.Element element = get(screenStrings);
        DispatcherElement newDispatcher = null;
        DispatcherElement oldDispatcher = element instanceof DispatcherElement ? (DispatcherElement) element : null;
        CoroutineContext.Element element2 = plus.get(screenStrings);
        if (element2 instanceof DispatcherElement) {
            newDispatcher = (DispatcherElement) element2;
        }
        // The identity comparison means a distinct dispatcher instance placed by plus under the
        // same key also triggers the reset.
        if ((oldDispatcher instanceof TrackingDispatcher) && oldDispatcher != newDispatcher) {
            ((TrackingDispatcher) oldDispatcher).state = 0;
        }
        return new ForwardingCoroutineContext(plus);
    }
}

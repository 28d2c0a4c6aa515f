package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A context element that stands for a state rather than a context (kind 0: a remembered scope
 * that left the composition before any context was made); it is only compared by identity.
 */
public final class PlaceholderContext implements CoroutineContext.Element {
    private static final CoroutineContext.Key<PlaceholderContext> KEY = new CoroutineContext.Key<PlaceholderContext>() {
    };

    public final byte kind;

    public PlaceholderContext(byte kind) {
        this.kind = kind;
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key == KEY ? (E) this : null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key == KEY ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}

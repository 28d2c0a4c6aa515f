package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * The fold step withContext uses to ask whether a context holds copyable thread-context elements
 * (kotlinx's hasCopyableElements): true once an element is one.
 */
public final class KeyLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public KeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result, Object element) {
        return (Boolean) result || (CoroutineContext.Element) element instanceof CopyableThreadContextElement;
    }
}

/*
 * Suspension frame for ItemLoader.load. It keeps the owner, the value delivered on resumption and
 * a state word, and invokeSuspend passes this frame back into load so the call goes on from its
 * saved state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoaderContinuation extends ContinuationImpl {
    public final ItemLoader owner;
    public Object value;
    public int state;

    public LoaderContinuation(ItemLoader itemLoader, Continuation continuation) {
        super(continuation);
        this.owner = itemLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

/*
 * Suspension frame for PageLoader.load. Besides the resumed value and the state word, it carries
 * index, cursor and pending across a suspension, and invokeSuspend stores the value, sets the top
 * bit of state and re-enters load with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PagerContinuation extends ContinuationImpl {
    public final PageLoader owner;
    public int index;
    public int state;
    public PageCursor cursor;
    public Object pending, value;

    public PagerContinuation(PageLoader pageLoader, Continuation continuation) {
        super(continuation);
        this.owner = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

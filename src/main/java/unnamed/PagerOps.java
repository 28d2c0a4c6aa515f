package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The pager state with its suspend steps: scrollToPage and scroll (a block run with the pager as
 * its scroll scope). Pages are laid out with the list, so a scroll is done at once; only a block
 * that suspends makes the step suspend.
 */
public class PagerOps extends PagerState {
    public PagerOps(int pageCount) {
        super(pageCount);
    }

    public int currentPage() {
        return getCurrentPage();
    }

    /** Brings page (kept within the pages there are) to the start. */
    public static Object scrollToPage(PagerOps pager, int page, Continuation continuation) {
        pager.scrollToPage(Math.max(0, Math.min(page, pager.getPageCount() - 1)));
        return Unit.INSTANCE;
    }

    /** Runs block (a suspend lambda taking the scroll scope) on the pager. */
    public static Object scroll(PagerOps pager, MutationPriority priority, Object block, Continuation continuation) {
        return step(pager, priority, block, continuation);
    }

    /**
     * The scroll's step: a fresh call runs the block in its caller's frame (nothing follows it);
     * a resumed StateMachineContinuation frame ends with the block's result (a failure is thrown).
     */
    public static Object step(PagerOps pager, MutationPriority priority, Object block, Continuation continuation) {
        if (continuation instanceof StateMachineContinuation
                && (((StateMachineContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            StateMachineContinuation frame = (StateMachineContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(frame.lastValue);
            return Unit.INSTANCE;
        }
        Object result = ((Function2) block).invoke(pager, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}

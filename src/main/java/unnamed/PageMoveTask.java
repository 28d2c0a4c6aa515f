/*
 * A suspend block that moves a pager to target.page. invoke builds a fresh copy through create,
 * carrying pager, target and kind, and runs it. invokeSuspend scrolls at once and returns Unit, so
 * it never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The coroutine that moves a pager to its target page. The kind byte is the compiled variant. */
public final class PageMoveTask extends SuspendBlock implements ComposeLambda2 {
    public final PagerController pager;
    public final PageTarget target;
    public final byte kind;

    public PageMoveTask(PagerController pager, PageTarget target, Continuation completion, byte kind) {
        super(2, completion);
        this.pager = pager;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PageMoveTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PageMoveTask(pager, target, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before the pager is scrolled.
        ResultChecks.throwOnFailure(result);
        pager.scrollToPage(target.page);
        return Unit.INSTANCE;
    }
}

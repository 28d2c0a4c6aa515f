package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The effect that gives the focus back to one of a list of rows: when {@link #restoreFocus} holds an
 * index, the row's focus requester at that index takes the focus and the slot is cleared, so the
 * same index can be asked for again. An index outside the list only clears the slot.
 */
public final class FocusRestoreEffect extends SuspendBlock implements ComposeLambda2 {
    public final StateCell restoreFocus;
    public final List focusRequesters;

    public FocusRestoreEffect(StateCell restoreFocus, List focusRequesters, Continuation completion) {
        super(2, completion);
        this.restoreFocus = restoreFocus;
        this.focusRequesters = focusRequesters;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FocusRestoreEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FocusRestoreEffect(restoreFocus, focusRequesters, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        Integer index = (Integer) restoreFocus.getValue();
        if (index != null) {
            if (index >= 0 && index < focusRequesters.size()) {
                FocusRequesterTarget.hasFocusedChild((FocusRequesterTarget) focusRequesters.get(index));
            }
            restoreFocus.setValue(null);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Puts the focus back on the requester's node when a screen's content comes back: kind 0 once no
 * document is open (state holds the open document's key), kind 1 once the home catalog has
 * loaded (state holds the ChannelsByCategory).
 */
public final class FocusOnChangeEffect extends SuspendBlock implements ComposeLambda2 {
    public final ObservableState state;
    public final FocusRequesterTarget focusRequester;
    public final byte kind;

    public FocusOnChangeEffect(ObservableState state, FocusRequesterTarget focusRequester, Continuation completion, byte kind) {
        super(2, completion);
        this.state = state;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FocusOnChangeEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FocusOnChangeEffect(state, focusRequester, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        Object value = state.getValue();
        boolean ready = kind == 0 ? value == null : value instanceof ChannelsByCategory && ((ChannelsByCategory) value).loaded;
        if (ready) {
            FocusRequesterTarget.hasFocusedChild(focusRequester);
        }
        return Unit.INSTANCE;
    }
}

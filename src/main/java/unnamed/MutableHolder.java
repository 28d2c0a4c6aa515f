package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A state written by an effect or an animation (state). As the settings screen's launched effect
 * (kind 12, keyed by the selected program) it makes the backdrop show the selected program.
 */
public final class MutableHolder extends SuspendBlock implements ComposeLambda2 {
    public final MutableState source;
    public final MutableState state;
    public final byte kind;

    public MutableHolder(StateCell source, ObservableState state, Continuation completion, byte kind) {
        super(2, completion);
        this.source = source;
        this.state = (MutableState) state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MutableHolder) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new MutableHolder((StateCell) source, (ObservableState) state, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        state.setValue(source.getValue());
        return Unit.INSTANCE;
    }
}

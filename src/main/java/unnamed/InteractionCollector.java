package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The effect that keeps a button's list of current interactions from its InteractionSource. This
 * kit's sources emit no interactions (presses and focus are read from the nodes themselves), so
 * the list stays as it is and the effect ends at once.
 */
public final class InteractionCollector extends SuspendBlock implements ComposeLambda2 {
    public final InteractionSource source;
    public final SnapshotList interactions;
    public final byte kind;

    public InteractionCollector(InteractionSource source, SnapshotList interactions, Continuation completion, byte kind) {
        super(2, completion);
        this.source = source;
        this.interactions = interactions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((InteractionCollector) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new InteractionCollector(source, interactions, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}

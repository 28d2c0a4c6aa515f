/*
 * Adapts an EmitTarget to a two-argument suspending function: emit passes the value to send and
 * either reports suspension or returns Unit.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SuspendingEmitter implements Function2 {

    public final EmitTarget delegate;

    public SuspendingEmitter(SharedEmitTarget sharedFlow) {
        this.delegate = sharedFlow;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object emit = this.delegate.send(continuation, value);

        // Any result other than the suspension marker is replaced by Unit.
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }

        return Unit.INSTANCE;
    }
}

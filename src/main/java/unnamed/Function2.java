package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector taking (value, continuation); implementers name the step either invoke or emit,
 * and each calls the other, so an implementer overrides exactly one of them.
 */
public interface Function2 extends FlowCollector {
    default Object invoke(Object value, Continuation continuation) {
        return emit(value, continuation);
    }

    @Override
    default Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }
}

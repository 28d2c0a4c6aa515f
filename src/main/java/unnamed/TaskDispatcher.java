package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx's CoroutineDispatcher as the renamed dispatchers extend it: limitedParallelism(n) gives
 * a TaskDispatcher too, a view of this one that runs at most n blocks at once (kotlinx's own
 * limited dispatcher behind it).
 */
public abstract class TaskDispatcher extends CoroutineDispatcher {
    public TaskDispatcher limitedParallelism(int parallelism) {
        return new Limited(limitedParallelism(parallelism, null));
    }

    /** The limited view: hands each block on to kotlinx's limited dispatcher. */
    static final class Limited extends TaskDispatcher {
        final CoroutineDispatcher limited;

        Limited(CoroutineDispatcher limited) {
            this.limited = limited;
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            limited.dispatch(context, block);
        }

        @Override
        public void dispatchYield(CoroutineContext context, Runnable block) {
            limited.dispatchYield(context, block);
        }

        @Override
        public String toString() {
            return limited.toString();
        }
    }
}

/*
 * Executor that hands each command directly to the wrapped executor and also holds a dispatcher
 * reference.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class WrappedExecutor implements Executor {
    public final Executor executor;
    public final ExecutionHelper dispatcher;

    public WrappedExecutor(ExecutorService executor, ExecutionHelper dispatcher) {
        this.executor = executor;
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}

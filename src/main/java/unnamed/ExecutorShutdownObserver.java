/*
 * Forwards a result or error to the delegate observer, then shuts the executor down in a finally
 * block, so shutdown happens even when the delegate throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownObserver extends ResultObserver {
    public final ResultObserver delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownObserver(
            ResultObserver delegate,
            ThreadPoolExecutor executor
    ) {

        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onError(Throwable e) {
        try {
            delegate.onError(e);
        } finally {
            // Shutdown stops new tasks but lets already queued ones finish.
            executor.shutdown();
        }
    }

    @Override
    public final void onResult(Dispatcher r) {
        try {
            delegate.onResult(r);
        } finally {
            executor.shutdown();
        }
    }
}

package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * A delayed callable: when its time comes on the scheduler thread it is handed to the work executor,
 * where its value (or failure) completes the session.
 */
public final class CallableTask implements Callable<Future<?>> {
    public final SchedulerContext context;
    public final Callable callable;
    public final StoreSession session;

    public CallableTask(SchedulerContext context, Callable callable, StoreSession session) {
        this.context = context;
        this.callable = callable;
        this.session = session;
    }

    @Override
    public Future<?> call() {
        return context.executor.submit(() -> {
            try {
                session.set(callable.call());
            } catch (Exception e) {
                session.setException(e);
            }
        });
    }
}

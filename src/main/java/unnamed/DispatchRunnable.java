/*
 * Runnable that, when run, submits a DispatchTask wrapping the stored task and listener to the
 * dispatcher's executor, choosing the task's mode byte from kind.
 */
package unnamed;
import unnamed.transport.DispatchTask;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final SchedulerContext dispatcher;
    public final Runnable task;
    public final StoreSession listener;

    public DispatchRunnable(SchedulerContext schedulerContext, Runnable runnable, StoreSession storeSession, byte kind) {
        this.kind = kind;
        this.dispatcher = schedulerContext;
        this.task = runnable;
        this.listener = storeSession;
    }

    @Override
    public final void run() {
        // Kinds are remapped rather than copied: 0 stays 0, 1 becomes 2, and any other value
        // becomes 1.
        switch (this.kind) {
            case 0:
                this.dispatcher.executor.execute(new DispatchTask(this.task, this.listener, (byte) 0));
                return;
            case 1:
                this.dispatcher.executor.execute(new DispatchTask(this.task, this.listener, (byte) 2));
                return;
            default:
                this.dispatcher.executor.execute(new DispatchTask(this.task, this.listener, (byte) 1));
                return;
        }
    }
}

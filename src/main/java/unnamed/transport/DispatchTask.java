package unnamed.transport;

import unnamed.StoreSession;

/**
 * One run of a task handed from the scheduler thread to the work executor: a one-shot run (kind 2)
 * completes the session with null, and a failure of any run completes it with the exception.
 * (DispatchRunnable's DispatchTask; the app's other DispatchTask is a back-press callback.)
 */
public final class DispatchTask implements Runnable {
    public final Runnable task;
    public final StoreSession session;
    public final byte kind;

    public DispatchTask(Runnable task, StoreSession session, byte kind) {
        this.task = task;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
            if (kind == 2) {
                session.set(null);
            }
        } catch (Exception e) {
            session.setException(e);
        }
    }
}

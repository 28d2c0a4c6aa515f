package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * One racing connect attempt, run on its own thread under its name: connects the plan's TCP and
 * reports the result to the race while the plan is still in it (a plan the race cancelled reports
 * nothing).
 */
public final class ConnectAttemptTask implements Runnable {
    public final String name;
    public final ConnectPlan plan;
    public final ConnectTask finder;

    public ConnectAttemptTask(String name, ConnectPlan plan, ConnectTask finder) {
        this.name = name;
        this.plan = plan;
        this.finder = finder;
    }

    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(name);
        try {
            ConnectResult result;
            try {
                result = plan.connectTcp();
            } catch (Throwable e) {
                result = new ConnectResult(plan, null, e);
            }
            if (((CopyOnWriteArrayList) finder.pendingConnections).contains(plan)) {
                ((LinkedBlockingDeque) finder.queue).offer(result);
            }
        } finally {
            thread.setName(oldName);
        }
    }
}

/*
 * The five untyped fields serve one of two roles, chosen by the constructor and methods used. In
 * the connect role, find races connection plans from a RoutePlanner: obtainChunk schedules each
 * plan that is not ready as a background task and lists it in pendingConnections. find then polls
 * queue for outcomes and takes the first success, and cancelPending stops the rest and hands their
 * retries to the planner. In the outline role, getOrCreateSource keeps a Path built from a brush,
 * a long, a config and a density, and rebuilds it only when one of these inputs changes.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class ConnectTask implements ConnectionFinder {
    public Object connectionManager;
    public long deadlineNanos;
    public Object executor;
    public Object pendingConnections;
    public Object queue;

    public ConnectTask(Brush2 connectionManager, long deadlineNanos, Config executor, Density pendingConnections) {
        this.connectionManager = connectionManager;
        this.deadlineNanos = deadlineNanos;
        this.executor = executor;
        this.pendingConnections = pendingConnections;
    }

    public ConnectTask() {}

    /**
     * Each pass either waits for a running attempt or starts another one. A new plan is launched
     * when nothing is pending or the 250 ms deadline has passed. IOExceptions are collected onto
     * the first one as suppressed exceptions. A FatalConnectException ends the loop, and the first
     * collected exception is thrown once no plans remain.
     */
    @Override
    public PooledConnection find() {
        try {
            IOException firstException = null;
            try {
                while (!((CopyOnWriteArrayList) this.pendingConnections).isEmpty()
                        || ((RoutePlanner) this.connectionManager).hasNext(null)) {
                    if (((RoutePlanner) this.connectionManager).call.canceled) {
                        throw new IOException("Canceled");
                    }

                    long now = System.nanoTime();
                    long waitNanos = deadlineNanos - now;
                    ConnectResult result;
                    // Example: with one attempt pending and the deadline 100 ms away, the wait is
                    // up to 100 ms. With nothing pending, or the deadline gone, a new plan starts
                    // and the next launch is due 250 ms later.
                    if (!((CopyOnWriteArrayList) pendingConnections).isEmpty() && waitNanos > 0L) {
                        result = null;
                    } else {
                        result = obtainChunk();
                        waitNanos = 250000000L;
                        deadlineNanos = now + 250000000L;
                    }

                    if (result == null) {
                        TimeUnit unit = TimeUnit.NANOSECONDS;
                        CopyOnWriteArrayList pending = (CopyOnWriteArrayList) this.pendingConnections;
                        if (!pending.isEmpty()
                                && (result = (ConnectResult) ((LinkedBlockingDeque) this.queue).poll(waitNanos, unit)) != null) {
                            // Removing the finished plan keeps cancelPending from cancelling the
                            // winner.
                            pending.remove(result.plan);
                        } else {
                            result = null;
                        }

                        if (result == null) {
                            continue;
                        }
                    }

                    if (result.nextPlan == null && result.throwable == null) {
                        // Losing attempts are cancelled before the winning plan is completed.
                        cancelPending();
                        if (!result.plan.isReady()) {
                            result = result.plan.connectTlsEtc();
                        }

                        // connectTlsEtc may itself yield a follow-up plan or a failure, so the
                        // result is checked again.
                        if (result.nextPlan == null && result.throwable == null) {
                            return result.plan.handleSuccess();
                        }
                    }

                    Throwable failure = result.throwable;
                    if (failure != null) {
                        if (!(failure instanceof IOException)) {
                            throw failure;
                        }

                        if (firstException == null) {
                            firstException = (IOException) failure;
                        } else {
                            ExceptionUtil.addSuppressed(firstException, failure);
                        }

                        // A fatal failure stops the loop without queuing its nextPlan.
                        if (failure instanceof FatalConnectException) {
                            break;
                        }
                    }

                    ConnectPlan nextPlan = result.nextPlan;
                    // Follow-up plans go to the head of deferredPlans, ahead of the retries that
                    // cancelPending appends at the tail.
                    if (nextPlan != null) {
                        ((RoutePlanner) connectionManager).deferredPlans.addFirst(nextPlan);
                    }
                }
            } finally {
                // This runs on every exit, including the return and thrown exceptions, so no
                // listed attempt is left running when find exits.
                cancelPending();
            }

            firstException.getClass();
            throw firstException;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Cancels each pending attempt and, when retry returns a plan, appends it to the tail of
     * deferredPlans, then empties the list; the outer loop body runs once.
     */
    public void cancelPending() {
        CopyOnWriteArrayList pending = (CopyOnWriteArrayList)this.pendingConnections;
        Iterator iterator = pending.iterator();

        while (true) {
            while (iterator.hasNext()) {
                ConnectPlan plan = (ConnectPlan)iterator.next();
                plan.cancel();
                plan = plan.retry();
                if (plan != null) {
                    ((RoutePlanner) connectionManager).deferredPlans.addLast(plan);
                }
            }

            pending.clear();
            return;
        }
    }

    /**
     * Returns a result only when the outcome is known at once: a ready plan, or a FailedPlan
     * wrapping an exception thrown by plan(). Otherwise the plan joins pendingConnections and null
     * tells find to wait on the queue; null is also returned when the planner has no more plans.
     */
    public ConnectResult obtainChunk() {
        RoutePlanner planner = (RoutePlanner)this.connectionManager;
        if (planner.hasNext(null)) {
            ConnectPlan plan;
            try {
                plan = planner.plan();
            } catch (Throwable error) {
                plan = new FailedPlan(error);
            }

            if (plan.isReady()) {
                return new ConnectResult(plan, (Throwable)null, 6);
            }

            if (plan instanceof FailedPlan) {
                return ((FailedPlan)plan).result;
            }

            ((CopyOnWriteArrayList) pendingConnections).add(plan);
            // The task name joins the client name, " connect " and the redacted address URL; the
            // task is scheduled with zero delay.
            StringBuilder builder = new StringBuilder();
            builder.append(HttpUtil.clientName);
            builder.append(" connect ");
            builder.append((planner.address.url.redact()));
            String name = builder.toString();
            ((ConnectTaskRunner) executor).newQueue().schedule((new ConnectAttemptTask(name, plan, this)), (long)0);
        }

        return null;
    }

    /**
     * Rebuilds when there is no cached Path yet or any input differs: brush by equality, the long
     * through Envelope.isEqual, the config by identity and the density by equals.
     */
    public android.graphics.Path getOrCreateSource(Brush2 brush, long scrollState, Config blur, Density density) {
        if (queue == null || !Intrinsics.areEqual(brush, (Brush2) connectionManager) || !Envelope.isEqual(scrollState, deadlineNanos) || blur != (Config) executor || !density.equals(pendingConnections)) {
            connectionManager = brush;
            deadlineNanos = scrollState;
            executor = blur;
            pendingConnections = density;
            queue = (brush.createOutline(scrollState, blur, density));
        }

        android.graphics.Path result = (android.graphics.Path) queue;
        result.getClass();
        return result;
    }

    @Override
    public RoutePlanner getRoutePlanner() {
        return (RoutePlanner) connectionManager;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

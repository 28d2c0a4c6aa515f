/*
 * Cancellation thrown to stop a flow once no more elements are needed, carrying the collector that
 * stopped it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public transient final Function2 collector;

    public FlowAbortException(Function2 collector) {
        super("Flow was aborted, no more elements needed");
        this.collector = collector;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // No stack trace is captured.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

package unnamed;

/** How a Play services task ended: success, cancelled, or failed with an exception. */
public final class TaskOutcome {
    public final boolean cancelled;
    private final Exception exception;

    public TaskOutcome(boolean cancelled, Exception exception) {
        this.cancelled = cancelled;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return !cancelled && exception == null;
    }

    public Exception exception() {
        return exception;
    }
}

package unnamed;

/** A failed result of a caught block (kotlin's runCatching failure): the exception it ended by. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}

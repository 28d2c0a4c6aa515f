package unnamed;

/** A failed result of a caught block (kotlin's runCatching failure): the exception it ended by. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}

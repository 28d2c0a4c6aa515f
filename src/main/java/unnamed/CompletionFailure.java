package unnamed;

/** The failure a coroutine completes with: the exception it ended by. */
public final class CompletionFailure {
    public final Throwable exception;

    public CompletionFailure(Throwable exception) {
        this.exception = exception;
    }
}

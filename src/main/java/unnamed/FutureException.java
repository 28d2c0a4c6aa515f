package unnamed;

/** Stands for a failure that a future was completed with. */
public final class FutureException extends Exception {
    public FutureException(String message) {
        super(message);
    }
}

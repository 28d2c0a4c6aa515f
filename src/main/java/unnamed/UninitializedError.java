package unnamed;

/** Thrown when a late-initialised property is read before anything was stored in it. */
public final class UninitializedError extends RuntimeException {
    public UninitializedError(String message) {
        super(message);
    }
}

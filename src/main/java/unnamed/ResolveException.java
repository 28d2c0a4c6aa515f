package unnamed;

/** A source could not be read into channels; the message is for the user. */
public final class ResolveException extends Exception {
    public ResolveException(String message, Throwable cause) {
        super(message, cause);
    }
}

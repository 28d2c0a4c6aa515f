/*
 * An Error that carries only a message, passed straight to Error.
 */
package unnamed;

public final class FatalError extends Error {
    public FatalError(String message) {
        super(message);
    }
}

/*
 * Callback with one method for an exception and one for a result payload, each returning a
 * boolean.
 */
package unnamed;

public interface ResultCallback2 {
    boolean onError(Exception exception);
    boolean onResult(ResultPayload result);
}

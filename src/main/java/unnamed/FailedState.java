/*
 * Throws IllegalStateException from fail; instances print as Failed.
 */
package unnamed;

public class FailedState {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    @Override
    public String toString() {
        return "Failed";
    }
}

/*
 * Holds the Throwable that made a future fail; the constructor throws NullPointerException for
 * null.
 */
package unnamed;

import java.util.Objects;

public final class FutureFailure {
    public final Throwable failure;

    static {
        new FutureFailure(new FutureException("Failure occurred while trying to finish a future."));
    }

    public FutureFailure(Throwable throwable) {
        boolean enabled = ValidationFlags.enabled;
        Objects.requireNonNull(throwable);
        this.failure = throwable;
    }
}

package unnamed;

/**
 * Thrown where a call typed Nothing returned after all (kotlin's KotlinNothingValueException, which
 * Kotlin callers cannot name).
 */
public final class NothingValueError extends RuntimeException {
    public NothingValueError() {
        super();
    }
}

package unnamed;

/** Failure helpers of library code: a failed requirement, and the end of a call that cannot return. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** A failed requirement (Kotlin require): an IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Reached only after a call that always throws (Kotlin's KotlinNothingValueException). */
    public static void flush() {
        throw new kotlin.KotlinNothingValueException();
    }
}

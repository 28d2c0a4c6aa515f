package unnamed;

import java.util.NoSuchElementException;

/** Throw helpers for iterators. */
public class ExecutionHelper {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwOutOfRange() {
        throw new NoSuchElementException();
    }

    /** Throws IllegalArgumentException with the four parts joined. */
    public static void fail(String a, String b, String c, String d) {
        throw new IllegalArgumentException(a + b + c + d);
    }

    /** Throws IndexOutOfBoundsException with the message and the value appended. */
    public static void throwWithValue(int value, StringBuilder message) {
        message.append(value);
        throw new IndexOutOfBoundsException(message.toString());
    }

    /** No result callback is kept in this build, so a message carrying one cannot be delivered. */
    public static void dispatchResult() {
        throw new NullPointerException("no result callback");
    }

    /** Lifecycle containers of registered results are not kept in this build; finding one is an error. */
    public static void flush() {
        throw new IllegalStateException("unexpected lifecycle container");
    }

    /**
     * Stops reading a source: throws {@link ResolveException} with the message for the user (the
     * compiled Kotlin callers declare no checked exception, so neither does this).
     */
    public static void reportError(String message, Throwable cause) {
        ExecutionHelper.<RuntimeException>rethrow(new ResolveException(message, cause));
    }

    public static void raise(String message, Throwable cause) {
        reportError(message, cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable error) throws T {
        throw (T) error;
    }

    /** A null check's failure: throws NullPointerException with the message (" must not be null" after the caller's name). */
    public static void failWith(String message) {
        throw new NullPointerException(message + " must not be null");
    }

    /** SourceSyncLambda's name for {@link #reportError}: stops with the message for the user. */
    public static void report(String message, Throwable cause) {
        reportError(message, cause);
    }
}

package unnamed;

/** kotlin's exception helpers as the connection code calls them. */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    /** Attaches other to first as suppressed (kotlin's addSuppressed: never to itself). */
    public static void addSuppressed(Throwable first, Throwable other) {
        kotlin.ExceptionsKt.addSuppressed(first, other);
    }
}

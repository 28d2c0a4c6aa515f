package unnamed;

/** Throws the state errors compiled code reports (kotlin's error()/check()). */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}

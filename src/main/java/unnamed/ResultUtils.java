package unnamed;

/** Another name of {@link ResultChecks#throwOnFailure}. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}

package unnamed;

/** Another name of {@link ResultChecks#throwOnFailure}. */
public final class SuspendSupport {
    private SuspendSupport() {
    }

    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}

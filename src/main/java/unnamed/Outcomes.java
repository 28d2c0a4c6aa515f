package unnamed;

/** Another name of {@link ResultChecks#throwOnFailure}. */
public final class Outcomes {
    private Outcomes() {
    }

    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}

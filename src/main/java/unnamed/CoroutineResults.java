package unnamed;

/** kotlin's Result check as compiled suspend code calls it. */
public final class CoroutineResults {
    private CoroutineResults() {
    }

    /** Throws the exception of a failed kotlin Result; a value passes. */
    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}

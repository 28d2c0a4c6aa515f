package unnamed;

/** kotlin.Result helpers as the compiled callers name them. */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception held by a failed kotlin Result (kotlin's throwOnFailure). */
    public static void S(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /** The full-text MATCH expression of typed text, or null when nothing in it can be searched. */
    public static String sanitizeQuery(String text) {
        return DbUtils.toMatchQuery(text);
    }
}

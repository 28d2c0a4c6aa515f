package unnamed;

/** kotlin.Result helpers as the compiled callers name them. */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception held by a failed kotlin Result (kotlin's throwOnFailure). */
    public static void S(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}

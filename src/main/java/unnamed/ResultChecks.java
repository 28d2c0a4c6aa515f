package unnamed;

import kotlin.ResultKt;

/** Checks on coroutine results and counters, as kotlin's generated code calls them. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception held by a failed kotlin Result; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Thrown when an index counter overflows an int. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** kotlin's failed Result value (Result.Failure) holding exception. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}

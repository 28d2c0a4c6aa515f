/*
 * Static helpers that each throw unconditionally, so a call to one never returns normally. Callers
 * place them where a check has failed.
 */
package unnamed;

/** kotlin's outlined throws (require, check, when without a matching branch, overflow). */
public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}

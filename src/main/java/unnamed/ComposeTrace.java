package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * What a compiled exhaustive `when` does when no branch matched (an enum or sealed value it did
 * not know): throws kotlin's NoWhenBranchMatchedException. The files name the call differently.
 */
public final class ComposeTrace {
    private ComposeTrace() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void b() {
        unreachable();
    }

    public static void endSection() {
        unreachable();
    }

    public static void endTrace() {
        unreachable();
    }

    public static void fail() {
        unreachable();
    }

    public static void noWhenBranchMatched() {
        unreachable();
    }

    public static void noBranchMatched() {
        unreachable();
    }

    public static void report() {
        unreachable();
    }

    public static void reportFailure() {
        unreachable();
    }

    public static void unexpectedBranch() {
        unreachable();
    }

    public static void unexpectedEvent() {
        unreachable();
    }
}

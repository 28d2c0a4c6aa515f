package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thrown-from helpers for a `when` over a closed set that met a value none of its branches names. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}

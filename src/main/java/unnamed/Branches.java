package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A when over an enum that matched no branch (Kotlin's NoWhenBranchMatchedException). */
public final class Branches {
    private Branches() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}

package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's failure for a `when` branch that cannot happen (an enum value the code does not know). */
public final class Failures {
    private Failures() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}

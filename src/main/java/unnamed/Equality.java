package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality, as Kotlin's == (kotlin.jvm.internal.Intrinsics.areEqual). */
public final class Equality {
    private Equality() {
    }

    /**
     * Delegates to Kotlin's areEqual: true when both are null, otherwise first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

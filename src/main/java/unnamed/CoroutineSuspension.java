package unnamed;

import kotlin.KotlinNothingValueException;

/** Throws for states the compiled code treats as impossible; no member returns. */
public final class CoroutineSuspension {
    private CoroutineSuspension() {
    }

    /** Reached only after a call that never returns (kotlin's KotlinNothingValueException). */
    public static void d() {
        throw new KotlinNothingValueException();
    }

    /** A snapshot that may not be entered twice was reused. */
    public static void reportReuse(SnapshotBase snapshot, String message) {
        throw new IllegalStateException(message + snapshot);
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin's outlined checks and throws (kotlin.jvm.internal.Intrinsics) as the callers name them. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Null-safe equality, as Kotlin's ==. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Thrown when a lateinit property is read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws IllegalArgumentException unless the condition holds. */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** The frame clock of a coroutine context (Compose's monotonicFrameClock); fails when there is none. */
    public static FrameClock frameClock(kotlin.coroutines.CoroutineContext context) {
        FrameClock clock = (FrameClock) context.get(FrameClock.KEY);
        if (clock == null) {
            throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.");
        }
        return clock;
    }

    /** value kept within [min, max], as kotlin's coerceIn. */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}

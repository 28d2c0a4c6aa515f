package unnamed;

/**
 * Both helpers always throw, so control never returns to the caller.
 */
public abstract class Checks {
    public static final void requireArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }

    /** Same as checkState: throws IllegalStateException. */
    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }

    /** Same as checkState, as the state lambdas name it (kotlin's error). */
    public static final void d(String str) {
        checkState(str);
    }

    /** Throws NullPointerException when the value is null. */
    public static final void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws IllegalArgumentException when the condition is false. */
    public static final void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalStateException when the condition is false. */
    public static final void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}

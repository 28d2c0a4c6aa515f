package unnamed;

import sun.misc.Unsafe;

/** The JVM's Unsafe (see UnsafeHolder), as some callers name it. */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE = UnsafeHolder.UNSAFE;

    private UnsafeAccess() {
    }
}

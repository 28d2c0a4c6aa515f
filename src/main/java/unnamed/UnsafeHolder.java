/*
 * Loads Unsafe once, during class initialisation, by reading its private static theUnsafe field
 * through reflection. UNSAFE and unsafe hold the same instance.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** The JVM's sun.misc.Unsafe, for the compiled atomic field updates (kotlinx's atomicfu). */
public final class UnsafeHolder {
    public static final Unsafe UNSAFE = load();
    public static final Unsafe unsafe = UNSAFE;

    private UnsafeHolder() {
    }

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A failed lookup makes the class's initialisation fail.
            throw new IllegalStateException(e);
        }
    }
}

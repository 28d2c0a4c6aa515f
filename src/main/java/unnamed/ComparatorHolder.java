/*
 * Holds one shared Comparator, fixed once when the class is initialised and read through the
 * static field.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;

public abstract class ComparatorHolder {
    public static final Comparator comparator;

    static {
        // Prefer the nested UnsafeComparator when it can be loaded
        String str = ComparatorHolder.class.getName().concat("$UnsafeComparator");
        Comparator comparator2;
        try {
            Object[] enumConstants = Class.forName(str).getEnumConstants();
            Objects.requireNonNull(enumConstants);
            comparator2 = (Comparator) enumConstants[0];
        } catch (Throwable th) {
            comparator2 = FallbackComparator.INSTANCE;
        }
        comparator = comparator2;
    }
}

/*
 * Compares values through their own compareTo, in natural order or negated for reverse.
 */
package unnamed;

import java.util.Comparator;

/** The natural order of comparable values, or its reverse. */
public final class SimpleOrdering implements Comparator<Object> {
    /**
     * The constructor is private, so these two are the only instances.
     */
    public static final SimpleOrdering NATURAL = new SimpleOrdering(false);
    public static final SimpleOrdering REVERSE = new SimpleOrdering(true);

    public final boolean reversed;

    private SimpleOrdering(boolean reversed) {
        this.reversed = reversed;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        // first must be Comparable with second, or the cast or the compareTo call throws.
        int result = ((Comparable<Object>) first).compareTo(second);
        return reversed ? -result : result;
    }
}

/*
 * Compares layout nodes with a delegate comparator and breaks its ties: mode 0 falls back to
 * modifier weight, then key, and any other mode uses the node index.
 */
package unnamed;

import java.util.Comparator;

public final class TieBreakComparator implements Comparator {
    public final byte mode;
    public final Comparator delegate;

    public TieBreakComparator(Comparator delegate, byte mode) {
        this.mode = mode;

        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            default: {
                // In this mode the delegate must itself be a TieBreakComparator, or the cast
                // fails.
                int base = ((TieBreakComparator) this.delegate).compare(a, b);
                return base == 0 ? ((Comparable<Integer>) ((LayoutNode2) a).index).compareTo(((LayoutNode2) b).index) : base;
            }
            case 0: {
                int primary = this.delegate.compare(a, b);
                if (primary != 0) {
                    return primary;
                }
                ModifierSpec ma = ((LayoutNode2) a).modifier;
                ModifierSpec mb = ((LayoutNode2) b).modifier;
                // Equal weights, such as 1.0 and 1.0, go on to the integer key; otherwise the
                // float order decides, so weight 0.5 sorts before 2.0.
                if (ma.weight() == mb.weight()) {
                    return ComposeHelpers2.compareInts(ma.key(), mb.key());
                }
                return Float.compare(ma.weight(), mb.weight());
            }
        }
    }
}

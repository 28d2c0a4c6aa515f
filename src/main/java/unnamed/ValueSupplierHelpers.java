package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Measuring of a text layout's link children (those whose parent data marks a text range). */
public final class ValueSupplierHelpers {
    private ValueSupplierHelpers() {
    }

    /**
     * When {@code enabled} answers true, measures each child with loose constraints and pairs it
     * (PairHolder) with its position, the origin (an IntOffset); else null, and nothing is placed.
     */
    public static ArrayList mapToBoundsIfEnabled(List measurables, ValueSupplier enabled) {
        if (!Boolean.TRUE.equals(enabled.get())) {
            return null;
        }
        long loose = Constraints.make(0, Constraints.INFINITY, 0, Constraints.INFINITY);
        ArrayList pairs = new ArrayList<>(measurables.size());
        for (Object child : measurables) {
            pairs.add(new PairHolder(((Measurable) child).measure(loose), new IntOffset(0L)));
        }
        return pairs;
    }
}

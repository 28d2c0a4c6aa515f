package unnamed;

import java.util.Comparator;

/**
 * Orders (region, channel count) pairs (kind 12): the largest count first, then by region name.
 */
public final class SortOrder implements Comparator<Object> {
    public final byte kind;

    public SortOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Pair left = (Pair) a;
        Pair right = (Pair) b;
        int byCount = Integer.compare(((Number) right.second).intValue(), ((Number) left.second).intValue());
        return byCount != 0 ? byCount : String.valueOf(left.first).compareTo(String.valueOf(right.first));
    }
}

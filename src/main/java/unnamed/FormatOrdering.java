package unnamed;

import java.util.Comparator;

/** Orders format values ascending, with -1 (no value) before every known value. */
public final class FormatOrdering implements Comparator<Integer> {
    @Override
    public int compare(Integer first, Integer second) {
        if (first == -1) {
            return second == -1 ? 0 : -1;
        }
        return second == -1 ? 1 : Integer.compare(first, second);
    }
}

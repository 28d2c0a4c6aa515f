package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List helpers as the list and screen code names them (kotlin's listOf and toList). */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** A fixed-size list over the given colours, in order. */
    public static List of(ColorConstants[] items) {
        return Arrays.asList(items);
    }

    /** The indices start, start + 1, … up to endExclusive (excluded), as a new list. */
    public static List toList(IndexRange range) {
        ArrayList<Integer> list = new ArrayList<>(Math.max(0, range.endExclusive - range.start));
        for (int i = range.start; i < range.endExclusive; i++) {
            list.add(i);
        }
        return list;
    }
}

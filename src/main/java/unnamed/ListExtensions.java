package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** kotlin's firstOrNull and sortedWith on lists. */
public final class ListExtensions {
    private ListExtensions() {
    }

    /** The first element, or null when the list is empty. */
    public static Object first(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** A sorted copy; the sort is stable. */
    public static List sortedWith(Comparator comparator, Iterable items) {
        ArrayList copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        copy.sort(comparator);
        return copy;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** kotlin's list helpers under the names their callers give them. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The first element of a non-empty list (kotlin's first(); an empty list throws), typed as the caller takes it. */
    @SuppressWarnings("unchecked")
    public static <T> T fromList(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return (T) list.get(0);
    }

    /** A new list of the elements followed by one more. */
    public static List plus(List list, String element) {
        ArrayList result = new ArrayList(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }

    public static List toList(Iterable items) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    public static List sortedWith(Comparator comparator, Iterable items) {
        return ListExtensions.sortedWith(comparator, items);
    }
}

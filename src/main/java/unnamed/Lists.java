package unnamed;

import java.util.NoSuchElementException;

import java.util.Arrays;
import java.util.List;

/** kotlin's listOf over an array, as the channel options name it. */
public final class Lists {
    private Lists() {
    }

    public static List of(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** kotlin's first(): the first item; an empty list throws NoSuchElementException. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** kotlin's last(): the last item; an empty list throws NoSuchElementException. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** kotlin's firstOrNull(): the first item, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}

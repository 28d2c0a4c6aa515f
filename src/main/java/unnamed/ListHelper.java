package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/** List helpers (kotlin.collections style). */
public class ListHelper {
    /** The first element; throws NoSuchElementException for an empty list. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** A read-only set of the elements in their order (kotlin toSet). */
    public static java.util.Set toSet(Iterable elements) {
        return CollectionUtils.copy(elements);
    }
}

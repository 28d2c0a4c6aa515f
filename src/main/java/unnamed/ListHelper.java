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
}

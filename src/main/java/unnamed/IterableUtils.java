package unnamed;

import java.util.Collection;

/** kotlin's addAll of an iterable into a collection. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static boolean addAll(Iterable items, Collection target) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
}

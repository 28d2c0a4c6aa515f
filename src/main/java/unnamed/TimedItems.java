/*
 * Holds a name, a timestamp in milliseconds and two lists exposed through read-only wrappers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimedItems {
    public final String name;
    public final long timestampMillis;
    public final List items;
    public final List extras;

    public TimedItems(String name, long timestampMillis, ArrayList items, List extras) {
        this.name = name;
        this.timestampMillis = timestampMillis;
        // unmodifiableList wraps rather than copies, so later changes to the passed lists stay
        // visible here; a null list throws NullPointerException.
        this.items = Collections.unmodifiableList(items);
        this.extras = Collections.unmodifiableList(extras);
    }
}

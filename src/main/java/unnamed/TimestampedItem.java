/*
 * Pairs a timestamp with a list of items and orders instances by timestamp alone, so the list
 * never affects comparison.
 */
package unnamed;

import java.util.ArrayList;

public final class TimestampedItem implements Comparable {
    public long timestamp = -9223372036854775807L;
    public final ArrayList items;

    public TimestampedItem() { this.items = new ArrayList(); }

    @Override public final int compareTo(Object obj) {
        TimestampedItem timestampedItem = (TimestampedItem) obj;
        return Long.compare(this.timestamp, timestampedItem.timestamp);
    }
}

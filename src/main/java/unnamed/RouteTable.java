package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Two things under one name. Kind 7: the intervals of a lazy list's content, each a run of items
 * with its value, in order; size is the item count of all of them. The M3U parser's entry waiting
 * for its URL: the #EXTINF line's number, the name and the attributes read from it.
 */
public final class RouteTable {
    public final byte kind;
    public final int line;
    public final Object name;
    public final Object attributes;
    /** Start index, count and value of each interval. */
    public final ArrayList<Object[]> intervals = new ArrayList<>();
    public int size;

    public RouteTable(byte kind) {
        this.kind = kind;
        this.line = 0;
        this.name = null;
        this.attributes = null;
    }

    public RouteTable(int line, String name, LinkedHashMap attributes) {
        this.kind = 0;
        this.line = line;
        this.name = name;
        this.attributes = attributes;
    }

    /** Adds an interval of count items with its value after the others; none when count is 0. */
    public void put(int count, Object value) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count > 0) {
            intervals.add(new Object[] {size, count, value});
            size += count;
        }
    }
}

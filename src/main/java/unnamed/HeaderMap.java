package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Merged holder used in three places: the request headers of an HTTP data source factory
 * ({@link #values} with a lazily made read-only {@link #snapshot}, guarded by this object's lock),
 * the headers of a response ({@link #values} as name to list of values), and a byte cursor over
 * {@link #data} from {@link #pos} to {@link #limit} (CSS parsing).
 */
public final class HeaderMap {
    public Map values;
    public Map snapshot;
    public byte[] data = new byte[0];
    public int pos;
    public int limit;

    public HeaderMap() {
        this.values = new HashMap();
    }

    public HeaderMap(Map values) {
        this.values = values;
    }

    /** A read-only copy of the current values; made again after each change. */
    public synchronized Map getSnapshot() {
        if (snapshot == null) {
            snapshot = Collections.unmodifiableMap(new HashMap(values));
        }
        return snapshot;
    }

    /** Replaces all values. */
    public synchronized void set(Map newValues) {
        snapshot = null;
        values.clear();
        values.putAll(newValues);
    }

    public int remaining() {
        return limit - pos;
    }

    public int read() {
        return data[pos++] & 0xFF;
    }

    public void skip(int count) {
        pos += count;
    }
}

/*
 * Value type over a map from header names to lists of values, with equality on the map and a
 * shared EMPTY instance built over an empty unmodifiable map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkHeaders {
    public static final NetworkHeaders EMPTY;

    public final Map data;

    static {
        LinkedHashMap map = new LinkedHashMap();
        EMPTY = new NetworkHeaders(CollectionUtils.unmodifiableMap(map));
    }

    public NetworkHeaders(Map data) {
        super();
        this.data = data;
    }

    public final String getContentType() {
        Locale locale = Locale.ROOT;
        // The key is lowercased with Locale.ROOT so the lookup does not depend on the device
        // locale; it matches only keys stored in lowercase.
        List values = (List) this.data.get("Content-Type".toLowerCase(locale));
        // Gives the first value listed for the header, or null when the header is absent.
        return values == null ? null : (String) ListHelper.first(values);
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof NetworkHeaders && this.data.equals(((NetworkHeaders) other).data)) {
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkHeaders(data=" + this.data + ")";
    }
}

/*
 * An immutable empty string map. AbstractMap builds size, get and equality from the empty entry
 * set, and its put throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** The empty map of extra request headers. */
public final class EmptyEntries extends AbstractMap<String, String> {
    public static final EmptyEntries INSTANCE = new EmptyEntries();

    private EmptyEntries() {
    }

    @Override
    public Set<Map.Entry<String, String>> entrySet() {
        return Collections.emptySet();
    }
}

package unnamed;

import java.util.HashMap;

/** Lists of subscribers by key. */
public final class KeyedLists extends HashMap<Object, Object> {
}

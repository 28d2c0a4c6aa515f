package unnamed;

import java.util.HashMap;

/** Composition locals map under another name (see CompositionLocalMap). */
public class LocalsMap extends CompositionLocalMap {
    public LocalsMap(HashMap<Object, Object> values) {
        super(values);
    }
}

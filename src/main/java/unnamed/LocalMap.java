package unnamed;

import java.util.HashMap;

/** Composition locals map under another name (see CompositionLocalMap). */
public class LocalMap extends Owner2 implements x63 {
    public LocalMap(HashMap<Object, Object> values) {
        super(values);
    }
}

package unnamed;

import java.util.HashMap;

/** Composition locals map under another name (see CompositionLocalMap); the class the composer makes. */
public final class LocalValueMap extends LocalMap implements ea0 {
    public LocalValueMap(HashMap<Object, Object> values) {
        super(values);
    }
}

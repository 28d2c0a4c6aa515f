package unnamed;

import java.util.HashMap;

/** Composition locals map under another name (see CompositionLocalMap). */
public class Owner2 extends LocalsMap {
    public Owner2(HashMap<Object, Object> values) {
        super(values);
    }
}

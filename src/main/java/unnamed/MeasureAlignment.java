package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The shared empty read-only map under the names its callers give it: no alignment lines of a
 * layout, no headers of a request, no prices. Equal to any other empty map.
 */
public final class MeasureAlignment extends AbstractMap<Object, Object> {
    public static final MeasureAlignment INSTANCE = new MeasureAlignment();
    public static final MeasureAlignment EMPTY = INSTANCE;
    public static final MeasureAlignment NONE = INSTANCE;
    public static final MeasureAlignment empty = INSTANCE;
    public static final MeasureAlignment none = INSTANCE;

    private MeasureAlignment() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}

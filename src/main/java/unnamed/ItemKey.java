package unnamed;

import java.util.LinkedHashMap;

/** Anchors of a draggable: each anchor value at a position; an unknown value has no position (NaN). */
public class ItemKey {
    public final LinkedHashMap<Object, Float> anchors = new LinkedHashMap<>();

    public float positionOf(Object value) {
        Float position = anchors.get(value);
        return position == null ? Float.NaN : position;
    }
}

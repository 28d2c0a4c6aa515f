package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The placement animations of a lazy list's items: for each item key, one animation slot per
 * placeable of the item (null where the placeable does not animate).
 */
public final class LazyItemAnimator {
    public final Map<Object, Object[]> animations = new HashMap<>();

    /** The animation of the placeable at placeableIndex of the item with this key, or null. */
    public Object getAnimation(int placeableIndex, Object key) {
        Object[] slots = animations.get(key);
        return slots != null && placeableIndex < slots.length ? slots[placeableIndex] : null;
    }
}

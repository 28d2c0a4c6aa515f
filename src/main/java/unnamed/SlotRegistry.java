package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A SaveableStateHolder's keys: the registries of the keys shown now (active; a key may be shown
 * once at a time) and the saved states of keys not shown (pending), which a key takes back when it
 * is shown again.
 */
public final class SlotRegistry {
    public final KeyMap active = new KeyMap();
    public final Map<Object, Object> pending = new HashMap<>();
}

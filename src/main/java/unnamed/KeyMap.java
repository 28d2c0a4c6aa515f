package unnamed;

import java.util.HashMap;

/** The saveable-state registries in use, by key (SaveableStateHolder's registries). */
public final class KeyMap extends HashMap<Object, SlotValue> {
}

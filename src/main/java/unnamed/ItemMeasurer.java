package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures the items of a lazy layout (Compose's lazy measured item provider): the content of an
 * item is composed through the lazy layout's measure scope and each layout it emits is measured
 * under the given constraints. The kind byte tells which item measurer a subclass is.
 */
public abstract class ItemMeasurer {
    public final byte kind;

    protected ItemMeasurer(byte kind) {
        this.kind = kind;
    }

    /** The placeables of the item at index: its subcomposed layouts, each measured under constraints. */
    public final List measurePlaceables(CachedMeasureScope scope, int index, long constraints) {
        List measurables = scope.getPlaceables(index);
        List<LayoutNode> placeables = new ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            placeables.add(((Measurable) measurable).measure(constraints));
        }
        return placeables;
    }
}

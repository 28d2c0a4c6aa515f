package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a dropdown menu's content fills: its entries in order, items (label, leading icon, click)
 * and dividers.
 */
public final class MenuScope {
    public final List<Object> entries = new ArrayList<>();

    /** One item: its label content, its leading icon content (null for none) and what a click runs. */
    public static final class Item {
        public final Object label;
        public final Object leadingIcon;
        public final Object onClick;

        public Item(Object label, Object leadingIcon, Object onClick) {
            this.label = label;
            this.leadingIcon = leadingIcon;
            this.onClick = onClick;
        }
    }

    /** Adds an item (bit 1 of defaults: no leading icon). */
    public static void addItem(MenuScope scope, Object label, Object leadingIcon, Object onClick, int defaults) {
        scope.entries.add(new Item(label, (defaults & 2) != 0 ? null : leadingIcon, onClick));
    }
}

/*
 * Base for a named, selectable group of items. items is an unmodifiable view, so changes to the
 * original list still show through it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class NamedItemGroup implements SelectableItem {
    public final String name;
    public final List items;
    public final boolean selected;
    public NamedItemGroup(String name, List list, boolean selected) {
        this.name = name;
        this.items = Collections.unmodifiableList(list);
        this.selected = selected;
    }
}

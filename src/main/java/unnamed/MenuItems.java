package unnamed;

import java.util.List;

/** The items of a text context menu as the menu shows them, in order. */
public final class MenuItems {
    public final List entries;

    public MenuItems(List entries) {
        this.entries = entries;
    }
}

package unnamed;

/** Collects a text context menu's items, in the order the menu shows them. */
public final class MenuBuilder {
    public final MenuItemList items = new MenuItemList();
}

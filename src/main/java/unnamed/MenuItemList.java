package unnamed;

import java.util.ArrayList;

/** The items a text context menu is being built from (MenuAction, ClassificationAction, MenuDivider), in order. */
public final class MenuItemList extends ArrayList<WrappedValue> {
}

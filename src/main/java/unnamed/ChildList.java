package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * The items of a context menu as its builder block adds them (Compose's ContextMenuScope): each
 * item is a composable taking the menu's colours; {@link #render} composes them in order.
 */
public final class ChildList {
    public final List<Function3> items = new ArrayList<>();

    /** Composes every item with the menu's colours. */
    public void render(ContentSlot colors, UiComposer composer, int changed) {
        for (Function3 item : items) {
            item.invoke(colors, composer, 0);
        }
    }
}

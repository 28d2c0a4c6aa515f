package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The text context menu's dropdown provider: shown holds the menu being shown (a ContextMenuHost,
 * null while closed); render composes it with the provider's menu content (host, composer, changed).
 */
public final class TrackedState implements BackHandlerSlot {
    public final Function3 menu;
    public final MutableState shown = new MutableState(null);

    public TrackedState(Function3 menu) {
        this.menu = menu;
    }

    @Override
    public void render(Object anchor, Composer composer, int changed) {
        Object host = shown.getValue();
        composer.startReplaceGroup(host == null ? 1834066170 : 1834066171);
        if (host != null) {
            menu.invoke(host, composer, 0);
        }
        composer.endReplaceGroup(false);
    }
}

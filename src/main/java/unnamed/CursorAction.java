package unnamed;

/**
 * The effect of a lazy layout item's content (kind 10): when the item leaves the composition, its
 * cursor drops the content it keeps, so no stale restart scope stays reachable.
 */
public final class CursorAction implements ChannelCallback {
    public final ItemCursor cursor;
    public final byte kind;

    public CursorAction(ItemCursor cursor, byte kind) {
        this.cursor = cursor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (Runnable) () -> cursor.content = null;
    }
}

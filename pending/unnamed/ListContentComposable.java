/*
 * Builds the list of indices 0 to count-1 and registers it with an ItemListScope as one block of
 * items. A key callback and a row renderer both work from that list, and the renderer also gets
 * the reversed flag and the title state.
 */
package unnamed;

import java.util.List;

public final class ListContentComposable implements ValueFunction {
    public final int count;
    public final boolean reversed;
    public final SnapshotState2 title;

    public ListContentComposable(int count, boolean reversed, SnapshotState2 title) {
        this.count = count;
        this.reversed = reversed;
        this.title = title;
    }

    @Override
    public final Object invoke(Object arg1) {
        ItemListScope scope = (ItemListScope) arg1;
        scope.getClass();
        // With count 3 this yields [0, 1, 2], and the size passed to addItems comes from this same
        // list.
        List items = ListHelpers.toList(JsonExtensions.range(0, this.count));
        int size = items.size();
        ListCallback keyProvider = new ListCallback(items, (byte) 18);
        ItemRowContent contentProvider = new ItemRowContent(items, this.reversed, this.title);
        scope.addItems(size, null, keyProvider, new ComposeConfig(802480018, true, contentProvider));
        return UnitResult.INSTANCE;
    }
}

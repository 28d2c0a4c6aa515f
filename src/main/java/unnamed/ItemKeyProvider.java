package unnamed;

/**
 * The lazy-list key of a paged list's slot (kind 17: a channel row, its channel id). A slot whose
 * page has not loaded yet is keyed by its index, as paging's placeholder key.
 */
public final class ItemKeyProvider implements ComposeFunction {
    public final PagedItems items;
    public final byte kind;

    public ItemKeyProvider(PagedItems items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        int slot = ((Number) index).intValue();
        ChannelDetail detail = (ChannelDetail) items.get(slot);
        return detail == null ? new Placeholder(slot) : detail.info.id;
    }

    /** The key of a slot not loaded yet: equal for the same index. */
    static final class Placeholder {
        final int index;

        Placeholder(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Placeholder && ((Placeholder) other).index == index;
        }

        @Override
        public int hashCode() {
            return index;
        }
    }
}

package unnamed;

/**
 * A lazy list's items as its layout reads them (see ComputedValue): the count and content from the
 * list's content, keys and indices through the key map of the near range (ItemStore), any other
 * item's key from the content. Items are composed without a scope of their own (itemScope is not kept).
 */
public final class ItemState implements ComputedValue {
    public final ObservedState content;
    public final ItemStore keys;

    public ItemState(ListPosition position, ObservedState content, ColumnScope itemScope, ItemStore keys) {
        this.content = content;
        this.keys = keys;
    }

    @Override
    public int getItemCount() {
        return content.count;
    }

    @Override
    public Object getKey(int index) {
        Object key = keys.getKey(index);
        return key != null ? key : content.keyOf(index);
    }

    @Override
    public int getIndex(Object key) {
        return keys.getIndex(key);
    }

    @Override
    public void content(int index, Object key, Scope3 composer, int changed) {
        content.compose(index, composer);
    }
}

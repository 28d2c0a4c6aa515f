package unnamed;

import java.util.List;

/**
 * A run of lazy-list items as LazyListScope.items registers it: the items with their key selector,
 * whether the list is reversed, the item content and the state the content reads. items() answers
 * the listed items.
 */
public final class ItemSource {
    public final ItemProvider provider;
    public final boolean reversed;
    public final ComposeFunction content;
    public final ObservableState state;

    public ItemSource(ItemProvider provider, boolean reversed, ComposeFunction content, ObservableState state) {
        this.provider = provider;
        this.reversed = reversed;
        this.content = content;
        this.state = state;
    }

    public List items() {
        return provider.items;
    }
}

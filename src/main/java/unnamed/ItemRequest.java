package unnamed;

/**
 * What a lazy layout measures its items in (LazyLayoutMeasureScope): the factory of the items'
 * content and the measure scope that composes an item's content when it is first measured.
 */
public final class ItemRequest {
    public final ScreenEffect itemContentFactory;
    public final SpacingScope scope;

    public ItemRequest(ScreenEffect itemContentFactory, SpacingScope scope) {
        this.itemContentFactory = itemContentFactory;
        this.scope = scope;
    }
}

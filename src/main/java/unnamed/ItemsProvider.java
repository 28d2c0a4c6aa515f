package unnamed;

/**
 * The composition local of the rule by which lazy lists scroll a focused item into view (Compose's
 * LocalBringIntoViewSpec): without a provider, the least scroll (StoreKey.companion); a home rail
 * provides a SubtractOffset to keep the focused item at its inset.
 */
public final class ItemsProvider extends CompositionLocal {
    public static final ItemsProvider DEFAULT = new ItemsProvider();

    private ItemsProvider() {
        super(() -> StoreKey.companion);
    }

    /** This local bound to rule, for a provider. */
    public ProvidedValue wrap(StoreKey rule) {
        return provides(rule);
    }
}

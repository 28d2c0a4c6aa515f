package unnamed;

/**
 * The rule a scrollable uses to bring a child into view (Compose's LocalBringIntoViewSpec): the
 * default rule scrolls the least needed (StoreKey.companion).
 */
public final class DecayDefaults {
    public static final CompositionLocal local = new CompositionLocal(() -> StoreKey.companion);

    private DecayDefaults() {
    }
}

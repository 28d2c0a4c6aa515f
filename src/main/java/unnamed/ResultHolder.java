package unnamed;

/**
 * Modifier node that is found under the default traverse key.
 */
public final class ResultHolder extends ModifierNode implements TraversableNode {

    public LayoutTarget delegate;
    /** The value a ComposeHost block stored (ProviderFactory reads it back). */
    public Object value;

    @Override
    public final Object getTraverseKey() {
        return TraverseKeys.DEFAULT_KEY;
    }

}

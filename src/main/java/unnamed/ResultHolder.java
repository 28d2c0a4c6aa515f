package unnamed;

/**
 * Modifier node that is found under the default traverse key.
 */
public final class ResultHolder extends ModifierNode implements TraversableNode {

    public LayoutTarget delegate;

    @Override
    public final Object getTraverseKey() {
        return TraverseKeys.DEFAULT_KEY;
    }

}

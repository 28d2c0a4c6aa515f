package unnamed;

/**
 * A composition local that can be provided (ProvidableCompositionLocal): createNode binds it to a
 * value for a provider; consumers without a provider get the default factory's value.
 */
public abstract class NodeFactory extends CompositionLocal {
    public NodeFactory(ValueSupplier defaultFactory) {
        super(() -> defaultFactory.get());
    }

    public abstract Node createNode(Object value);

    public final Node provides(Object value) {
        return createNode(value);
    }
}

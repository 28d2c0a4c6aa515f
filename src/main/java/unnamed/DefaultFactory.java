package unnamed;

/**
 * A composition local a provider can bind (see NodeFactory); NodeFactories.DEFAULT_FACTORY is the content
 * colour the theme gives its content.
 */
public class DefaultFactory extends NodeFactory {
    public DefaultFactory(ValueSupplier defaultFactory) {
        super(defaultFactory);
    }
}

package unnamed;

/**
 * Two things under one name in the screens: what a composable hands to createNode to get a layout
 * node (UiNodeFactory), and a composition local that can be provided (ProvidableCompositionLocal):
 * createNode(value) binds it to a value for a provider; consumers without a provider get the
 * default factory's value. It is also a LocalKey, the local's type as other screens name it.
 */
public abstract class NodeFactory extends LocalKey implements TextStyleKey {
    /** The layout node's companion (ComposeUiNode.Companion), which compiled layouts check before emitting a node. */
    public static final Companion INSTANCE = new Companion();
    /** The same companion under the field name Kotlin gives it (NodeFactory.Companion as an expression). */
    public static final Companion Companion = INSTANCE;

    /** See {@link #INSTANCE}. */
    public static final class Companion {
        private Companion() {
        }
    }

    /** A layout-node factory: it has no default value. */
    protected NodeFactory() {
        super(null);
    }

    public NodeFactory(ValueSupplier defaultFactory) {
        super(() -> defaultFactory.get());
    }

    /** Binds this local to value, as a static local does; dynamic locals (ChildNodeFactory) override it. */
    public Node createNode(Object value) {
        return new Node(this, value, value == null, null, null, false);
    }

    public final Node provides(Object value) {
        return createNode(value);
    }
}

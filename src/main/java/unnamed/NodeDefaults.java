package unnamed;

/** The layout node's companion (see ComposeUiNode), as some screens name it. */
public final class NodeDefaults {
    public static final Composition INSTANCE = Composition.INSTANCE;

    private NodeDefaults() {
    }
}

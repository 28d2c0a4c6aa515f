package unnamed;

/** The layout node's companion (see ComposeUiNode), as some screens name it. */
public final class NodeCompanions {
    public static final Composition node = Composition.INSTANCE;

    private NodeCompanions() {
    }
}

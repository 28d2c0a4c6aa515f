package unnamed;

/** The layout node's constructor and companion (see LayoutNodes, ComposeUiNode), as some screens name them. */
public final class UiNodes {
    public static final NodeFactory constructor = UiNodeFactory.LAYOUT_NODE;
    public static final Composition DEFAULT = Composition.INSTANCE;

    private UiNodes() {
    }
}

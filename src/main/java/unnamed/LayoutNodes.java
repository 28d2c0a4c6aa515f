package unnamed;

/** The layout-node factory under the names screens use (see UiNodeFactory). */
public final class LayoutNodes {
    public static final NodeFactory factory = UiNodeFactory.LAYOUT_NODE;
    public static final UiNodeFactory CONSTRUCTOR = UiNodeFactory.LAYOUT_NODE;
    public static final UiNodeFactory constructor = UiNodeFactory.LAYOUT_NODE;

    private LayoutNodes() {
    }
}

package unnamed;

/** The layout-node factory as the profile screen names it (see UiNodeFactory). */
public final class NodeConstructors {
    public static final UiNodeFactory layoutNode = UiNodeFactory.LAYOUT_NODE;

    private NodeConstructors() {
    }
}

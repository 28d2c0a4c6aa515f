package unnamed;

/** The layout-node factory under the names screens use (see UiNodeFactory). */
public final class LayoutNodes {
    public static final NodeFactory factory = UiNodeFactory.LAYOUT_NODE;
    public static final UiNodeFactory CONSTRUCTOR = UiNodeFactory.LAYOUT_NODE;
    public static final UiNodeFactory constructor = UiNodeFactory.LAYOUT_NODE;

    private LayoutNodes() {
    }

    /**
     * Compose's requireLayoutNode() as the navigation screens read it: the layout node a modifier
     * node sits on (IllegalStateException when it sits on none), with the density it lays out in.
     */
    public static Attached requireLayoutNode(NodeBase node) {
        UiNode layout = (UiNode) CloseUtils.requireLayoutNode(node);
        if (layout.density instanceof Density) {
            return new Attached(layout, (Density) layout.density);
        }
        MeasureScope scope = layout.scope();
        return new Attached(layout, new DensityLocals.Display(scope.density, scope.fontScale));
    }

    /** A layout node and its density (see requireLayoutNode). */
    public static final class Attached {
        public final UiNode node;
        public final Density density;

        Attached(UiNode node, Density density) {
            this.node = node;
            this.density = density;
        }
    }
}

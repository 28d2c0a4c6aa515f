package unnamed;

/** The layout node as some files name it (see UiNode). */
public abstract class ModifierSpec {
    /** The layout-node factory under the names screens read it by (see UiNodeFactory). */
    public static final UiNodeFactory NODE_FACTORY = UiNodeFactory.LAYOUT_NODE;
    public static final UiNodeFactory nodeFactory = UiNodeFactory.LAYOUT_NODE;
    public static final UiNodeFactory CONSTRUCTOR = UiNodeFactory.LAYOUT_NODE;
    public static final UiNodeFactory DEFAULT_VALUE = UiNodeFactory.LAYOUT_NODE;
    public static final UiNodeFactory factory = UiNodeFactory.LAYOUT_NODE;

    /** The layout-node factory under the name the brand screens use (see UiNodeFactory). */
    public static final NodeFactory DEFAULT = UiNodeFactory.LAYOUT_NODE;
    public static final UiNodeFactory FACTORY = UiNodeFactory.LAYOUT_NODE;

    private static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger();

    /** The node's id, unique in the process (Compose's semanticsId); the owner's rect manager keys its entries by it. */
    public final int nodeId = NEXT_ID.incrementAndGet();

    /** The host the node is attached to (null while detached). */
    public BaseComposeView owner;

    /** The node's modifier nodes from head to tail, with the node itself as layoutNode. */
    public final NodeChain chain = new NodeChain(this);

    /** The parent layout node, null at the root. */
    public ModifierSpec parentNode() {
        return null;
    }

    /**
     * The root of the lookahead pass the node takes part in (LayoutNode.lookaheadRoot), null outside
     * one; no layout of this app starts a lookahead pass, so nothing sets it.
     */
    public ModifierSpec layout;

    /** The node's layout state as the lookahead checks read it. */
    public final LayoutFlags flags = new LayoutFlags();

    /** The parent layout node, as the lookahead checks name it. */
    public final ModifierSpec parentSpec() {
        return parentNode();
    }

    /** enabled: the node's lookahead pass runs apart from its parent's (detachedFromParentLookaheadPass). */
    public static final class LayoutFlags {
        public boolean enabled;
        /** A lookahead remeasure is waiting; no lookahead pass runs here, so it stays false. */
        public boolean lookaheadMeasurePending;
    }

    /**
     * The node's z-index among its siblings (LayoutNode.zIndex), the first key of the order in which
     * accessibility reads siblings; this layout places every node at z 0.
     */
    public float weight() {
        return 0f;
    }

    /** The node's place order among its siblings (LayoutNode.placeOrder): its index in the parent's children, 0 at the root. */
    public int key() {
        if (this instanceof UiNode) {
            UiNode node = (UiNode) this;
            return node.parent == null ? 0 : node.parent.children.indexOf(node);
        }
        return 0;
    }

    /** -4 while the node is not attached to an owner, 0 while it is. */
    public int attachState = -4;

    /** The layout-node factory as the player controls name it (see UiNodeFactory). */
    public static final UiNodeFactory nodeConstructor = UiNodeFactory.LAYOUT_NODE;

    /** Modifier.then as a static call: the first modifier followed by the second. */
    public static Modifier then(Modifier first, Combinable second) {
        return first.then(second);
    }

    /**
     * Hit test (LayoutNode.hitTest): adds to hits the pointer-input nodes of this node, then those of
     * its topmost child tree, whose bounds hold position (x and y float bits packed, x high, in the
     * host's coordinates), outermost first. Every node here is hit by its bounds alone, touch or not.
     */
    public void apply(long position, StateContext hits, boolean touch, boolean inLayer) {
        if (!(this instanceof UiNode)) {
            return;
        }
        UiNode node = (UiNode) this;
        int x = (int) VectorComponents.x(position);
        int y = (int) VectorComponents.y(position);
        for (NodeBase n : node.nodes) {
            if (n instanceof PointerInputNode && FocusOwner.bounds(n).contains(x, y)) {
                hits.kind.add(n);
            }
        }
        for (int i = node.children.size() - 1; i >= 0; i--) {
            int before = hits.kind.size();
            node.children.get(i).apply(position, hits, touch, inLayer);
            if (hits.kind.size() > before) {
                break;
            }
        }
    }

    /** The node's layout state under the name the child-count check reads (lookaheadMeasurePending). */
    public final LayoutFlags layoutDelegate = flags;

    /** The node's children as a ChildListView over an ElementList (a copy, in order). */
    public ChildListView children() {
        ElementList list = new ElementList();
        if (this instanceof UiNode) {
            for (UiNode child : ((UiNode) this).children) {
                list.add(child);
            }
        }
        return new ChildListView(list);
    }

    /** Whether a remeasure is waiting; a request is served at once here (UiNode.invalidate), so never. */
    public boolean isMeasurePending() {
        return false;
    }

    /** Measures the node again (LayoutNode.requestRemeasure with its defaults). */
    public static void requestRemeasure(ModifierSpec node, boolean force, int defaults) {
        if (node instanceof UiNode) {
            ((UiNode) node).requestRemeasure(force);
        }
    }

    /** Measures the node again for a lookahead pass; with no lookahead pass here, a plain remeasure. */
    public static void requestLookaheadRemeasure(ModifierSpec node, boolean force, int defaults) {
        requestRemeasure(node, force, defaults);
    }
}

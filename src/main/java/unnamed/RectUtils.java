package unnamed;

/**
 * Static helpers under one name. The runtime ones: set, updateNode and updateSlot set a property of
 * the current node through the composer; the composer-only calls after the key hash are the
 * composer's node check.
 */
public class RectUtils {
    /**
     * The app's vector icon (TextStyle3) at sizeDp square, one call for the screens' two shapes of
     * it: the second argument is either its description (not used) or a modifier to apply first
     * (bit 1 of defaults: no modifier). Bit 3 of defaults, or a tint of 0, draws it in the light
     * text colour (ON_SURFACE).
     */
    public static void icon(Object icon, Object second, float sizeDp, long tint, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 2) != 0 || !(second instanceof Combinable) ? EmptyModifier.INSTANCE : (Modifier) second;
        long color = (defaults & 8) != 0 || tint == 0L ? TextColor.ON_SURFACE : tint;
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT,
                Modifiers.size(base, sizeDp).then(new IconButtons.VectorElement((TextStyle3) icon, color)));
    }

    /** {@link #icon} as the settings screen names it. */
    public static void drawIcon(Object icon, Object modifier, float sizeDp, long tint, Composer composer, int changed, int defaults) {
        icon(icon, modifier, sizeDp, tint, composer, changed, defaults);
    }

    public static void set(Object setter, Composer composer, Object value) {
        composer.set(value, setter);
    }

    public static void updateNode(Object setter, Composer composer, Object value) {
        composer.set(value, setter);
    }

    public static void updateSlot(Object setter, Composer composer, Object value) {
        composer.set(value, setter);
    }

    public static void applyKeyHash(Composer composer) {
        composer.reconcileNode();
    }

    public static void buildNode(Composer composer) {
        composer.reconcileNode();
    }

    public static void commit(Composer composer) {
        composer.reconcileNode();
    }

    public static void commitHash(Composer composer) {
        composer.reconcileNode();
    }

    public static void endNode(Composer composer) {
        composer.reconcileNode();
    }

    public static void finishUpdate(Composer composer) {
        composer.reconcileNode();
    }

    public static void init(Composer composer) {
        composer.reconcileNode();
    }

    public static void initialize(Composer composer) {
        composer.reconcileNode();
    }

    public static void sync(Composer composer) {
        composer.reconcileNode();
    }

    public static void updateKeyHash(Composer composer) {
        composer.reconcileNode();
    }

    /** Asks the host to measure and draw the node's layout node again (after its settings changed). */
    public static void invalidate(NodeBase node) {
        node.invalidate();
    }

    /** invalidate under the name the forwarding node's reset calls. */
    public static void invalidateNode(NodeBase node) {
        node.invalidate();
    }

    /** A background's shape changed: its kept outline is dropped (made again at the next draw). */
    public static void refresh(BackgroundNode node) {
        node.lastSize = 9205357640488583168L;
    }

    /** Sets a node property (see set), as the settings screens name it. */
    public static void update(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** Whether (x, y) lies in the rectangle, edges included. */
    public static boolean containsPoint(FocusRequester rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    /** The preference stored under key, or defaultValue when none is stored. */
    public static Object getOrDefault(MutablePrefs prefs, PrefKey key, Object defaultValue) {
        Object value = prefs.asMap().get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * Compose's traverseAncestors: calls block with each node that shares node's class and traverse
     * key, walking toward the root (earlier nodes of node's own chain, then each parent layout
     * node's chain from its last node to its first); block returns Boolean.FALSE to stop.
     */
    public static void visit(TraversableNode node, ComposeFunction block) {
        NodeBase self = (NodeBase) node;
        UiNode layout = self.node;
        int from = layout != null ? layout.nodes.indexOf(self) - 1 : -1;
        while (layout != null) {
            for (int i = from; i >= 0; i--) {
                NodeBase other = layout.nodes.get(i);
                if (sameTraversal(node, other) && Boolean.FALSE.equals(block.invoke(other))) {
                    return;
                }
            }
            layout = layout.parent;
            from = layout != null ? layout.nodes.size() - 1 : -1;
        }
    }

    /**
     * Compose's traverseDescendants: calls block with each node that shares node's class and
     * traverse key, walking away from the root (later nodes of node's own chain, then the chains of
     * the child layout nodes, depth first); block returns Boolean.FALSE to stop.
     */
    public static void visitAll(TraversableNode node, ComposeFunction block) {
        NodeBase self = (NodeBase) node;
        UiNode layout = self.node;
        if (layout == null) {
            return;
        }
        visitChain(node, layout, layout.nodes.indexOf(self) + 1, block);
    }

    /** Visits layout's chain from index start, then its children; false once block stopped. */
    private static boolean visitChain(TraversableNode node, UiNode layout, int start, ComposeFunction block) {
        for (int i = start; i < layout.nodes.size(); i++) {
            NodeBase other = layout.nodes.get(i);
            if (sameTraversal(node, other) && Boolean.FALSE.equals(block.invoke(other))) {
                return false;
            }
        }
        for (int i = 0; i < layout.children.size(); i++) {
            if (!visitChain(node, layout.children.get(i), 0, block)) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameTraversal(TraversableNode node, NodeBase other) {
        return other != node && other.getClass() == node.getClass()
                && java.util.Objects.equals(((TraversableNode) other).getTraverseKey(), node.getTraverseKey());
    }

    /** Asks for the node to be drawn again (see GraphicsUtils.invalidateDraw). */
    public static void invalidateDraw(NodeBase node) {
        GraphicsUtils.invalidateDraw(node);
    }
}

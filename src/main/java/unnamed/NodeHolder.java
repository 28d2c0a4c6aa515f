package unnamed;

/**
 * A node that holds a value and the focus target whose focus it reports (FocusTargetProvider
 * answers the value, or the focused target's bounds as a FocusRequester rectangle).
 */
public class NodeHolder {
    /** The layout-node companion that compiled node code reads before building a node (see Composition.INSTANCE). */
    public static final Composition instance = Composition.INSTANCE;
    public Object value;
    public FocusTargetNode focusTarget;

    /**
     * What a node does when a state its drawing read changes (onCommitAffectingLayer): draws its
     * layout node again. A Key the host's snapshot observer calls with the node.
     */
    public static final Key DRAW_BLOCK = (Key & kotlin.jvm.functions.Function1<Object, Object>) node -> {
        UiNode layoutNode = ((NodeHolder) node).layoutNode;
        if (layoutNode != null) {
            layoutNode.invalidateLayer();
        }
        return kotlin.Unit.INSTANCE;
    };

    /** The layout node whose drawing this node does. */
    public UiNode layoutNode;
    /** The canvas and parent layer of the draw pass under way (the draw block reads them). */
    public Owner currentOwner;
    public ContentState currentParent;
    /** The last draw was skipped because the node was not attached; it draws once attached. */
    public boolean invalidated;
}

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
}

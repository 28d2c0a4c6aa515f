package unnamed;

/** The layout-node factory under the names more screens use (see UiNodeFactory and LayoutNodes). */
public final class NodeFactories {
    public static final NodeFactory DEFAULT = UiNodeFactory.LAYOUT_NODE;
    public static final UiNodeFactory layoutNode = UiNodeFactory.LAYOUT_NODE;
    public static final UiNodeFactory CONSTRUCTOR = UiNodeFactory.LAYOUT_NODE;
    /** The content colour (LocalContentColor): by default the text colour on the theme's surfaces. */
    public static final DefaultFactory DEFAULT_FACTORY = new DefaultFactory(() -> new ColorConstants(TextColor.DEFAULT));

    private NodeFactories() {
    }
}

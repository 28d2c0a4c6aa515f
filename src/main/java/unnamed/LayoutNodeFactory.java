package unnamed;

/** The layout node constructor the composer's createNode takes (see UiNodeFactory), as some screens name it. */
public final class LayoutNodeFactory {
    public static final UiNodeFactory CONSTRUCTOR = UiNodeFactory.LAYOUT_NODE;

    private LayoutNodeFactory() {
    }
}

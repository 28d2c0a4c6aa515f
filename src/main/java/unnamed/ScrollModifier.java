package unnamed;

/**
 * The layout part of verticalScroll (Compose's ScrollingLayoutElement): the content measured
 * without bound vertically, shown through the incoming size, moved by the state (see Scrolling).
 */
public final class ScrollModifier implements ModelSource {
    private final Scrolling.Element element;

    public ScrollModifier(ScrollState state) {
        element = new Scrolling.Element(state, true);
    }

    @Override
    public NodeBase createModel() {
        return element.createModel();
    }

    @Override
    public void onModelSet(NodeBase node) {
        element.onModelSet(node);
    }
}

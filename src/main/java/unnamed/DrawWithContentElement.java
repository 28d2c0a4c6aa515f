package unnamed;

/** Draws with a block (handed the ContentDrawScope) that draws the content it wraps where it likes (Modifier.drawWithContent). */
public final class DrawWithContentElement implements ModelSource {
    public final ComposeFunction onDraw;

    public DrawWithContentElement(ComposeFunction onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public NodeBase createModel() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void onModelSet(NodeBase node) {
        ((Node) node).element = this;
    }

    static final class Node extends NodeBase implements DrawModifier {
        DrawWithContentElement element;

        @Override
        public void draw(ContentDrawScope scope) {
            element.onDraw.invoke(scope);
        }
    }
}

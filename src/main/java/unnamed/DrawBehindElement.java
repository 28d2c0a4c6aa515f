/*
 * Modifier element whose node runs onDraw and then draws the wrapped content, so the content lands
 * on top of whatever the block painted.
 */
package unnamed;

/** Draws with a block (handed the ContentDrawScope) behind the content it wraps (Modifier.drawBehind). */
public final class DrawBehindElement implements ModelSource {
    public final ComposeFunction onDraw;

    public DrawBehindElement(ComposeFunction onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public NodeBase createModel() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    /**
     * Repoints a reused node at this element, so its next draw calls this element's block instead
     * of the one from the earlier element.
     */
    @Override
    public void onModelSet(NodeBase node) {
        ((Node) node).element = this;
    }

    static final class Node extends NodeBase implements DrawModifier {
        DrawBehindElement element;

        @Override
        public void draw(ContentDrawScope scope) {
            element.onDraw.invoke(scope);
            scope.drawContent();
        }
    }
}

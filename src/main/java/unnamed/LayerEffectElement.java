/*
 * Ties a LayerEffect into modifier nodes: the element creates or rebinds a Node, whose draw wraps
 * the content in a layer.
 */
package unnamed;

/** Draws the content it wraps into a layer composited with the effect's paint (see LayerEffect). */
public final class LayerEffectElement implements ModelSource {
    public final LayerEffect effect;

    public LayerEffectElement(LayerEffect effect) {
        this.effect = effect;
    }

    @Override
    public NodeBase createModel() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    /**
     * Rebinding lets an existing Node draw with the new element's paint instead of being rebuilt.
     */
    @Override
    public void onModelSet(NodeBase node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by the identity of the effect object, matching hashCode below.
        return other instanceof LayerEffectElement && ((LayerEffectElement) other).effect == effect;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(effect);
    }

    static final class Node extends NodeBase implements DrawModifier {
        LayerEffectElement element;

        @Override
        public void draw(ContentDrawScope scope) {
            // The layer covers the node's bounds; restoring composites it through the paint.
            int saved = scope.canvas.saveLayer(0, 0, scope.width, scope.height, element.effect.paint);
            scope.drawContent();
            scope.canvas.restoreToCount(saved);
        }
    }
}

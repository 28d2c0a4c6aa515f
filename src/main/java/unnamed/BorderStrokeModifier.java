package unnamed;

/** Modifier.border(width, brush, shape) as the Material surface adds its border stroke (see DecorationElement). */
public final class BorderStrokeModifier implements ModelSource {
    private final DecorationElement border;

    public BorderStrokeModifier(float width, Brush brush, Brush2 shape) {
        this.border = new DecorationElement(DecorationElement.BORDER, brush, (Shape) shape, width, 1f, 1f, 1f);
    }

    @Override
    public NodeBase createModel() {
        return border.createModel();
    }

    @Override
    public void onModelSet(NodeBase node) {
        border.onModelSet(node);
    }
}

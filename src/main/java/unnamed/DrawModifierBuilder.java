package unnamed;

/**
 * A draw node built from a block: drawWithContent sets the block, which gets a DrawContentState
 * each draw; the content is drawn unless the block sets skipContent.
 */
public final class DrawModifierBuilder extends NodeBase implements DrawModifier {
    private ComposeFunction block;

    public void drawWithContent(ComposeFunction block) {
        this.block = block;
        invalidate();
    }

    @Override
    public void draw(ContentDrawScope scope) {
        DrawContentState state = new DrawContentState();
        if (block != null) {
            block.invoke(state);
        }
        if (!state.skipContent) {
            scope.drawContent();
        }
    }
}

/*
 * Draw modifier that runs forwarder on the draw scope first and then draws the content, so the
 * content is drawn over anything forwarder draws.
 */
package unnamed;

public final class EventForwarder extends NodeBase implements DrawModifier {
    public ComposeFunction forwarder;

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        this.forwarder.invoke(contentDrawScope);
        contentDrawScope.drawContent();
    }
}

package unnamed;

/**
 * The node of a plain clickable (NodeElement3): a combined clickable (ElementNode) with the one
 * action, focusable while enabled; focused, it draws the clickables' focus indication (ElementNode).
 */
public final class ClickableNode extends ElementNode implements ClickableNodeBase {
    public ClickableNode(InteractionHandle source, Transformer2 indication, boolean useLocalIndication, boolean enabled,
                         String clickLabel, Object role, ValueSupplier onClick) {
        super(onClick, null, source, clickLabel, enabled);
        applyProperties(source, indication, useLocalIndication, enabled, clickLabel, role, onClick);
    }

    @Override
    public void applyProperties(InteractionHandle source, Transformer2 indication, boolean useLocalIndication, boolean enabled,
                                String clickLabel, Object role, ValueSupplier onClick) {
        updateCommon(source, indication, enabled, true, clickLabel, role, onClick);
    }
}

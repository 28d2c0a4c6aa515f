package unnamed;

/** A clickable node that takes new settings from its element: source, indication, enabled, click label, role and action. */
public interface ClickableNodeBase {
    void applyProperties(InteractionHandle source, Transformer2 indication, boolean useLocalIndication, boolean enabled,
                         String clickLabel, Object role, ValueSupplier onClick);
}

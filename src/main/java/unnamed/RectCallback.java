package unnamed;

/**
 * Hands a tracked node's rect to its holder's listener, as long as the holder still points at
 * that node (a node attached later takes over). The byte is the compiled lambda's kind and is
 * not used.
 */
public final class RectCallback implements ComposeFunction {
    public final RectTrackingNode node;
    public final RectHolder holder;

    public RectCallback(RectTrackingNode node, RectHolder holder, byte kind) {
        this.node = node;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object rect) {
        ComposeFunction listener = holder.listener;
        if (holder.attachedNode == node && listener != null) {
            listener.invoke(rect);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Passes each event to its delegate unless detached is set, always reports itself ready, and
 * returns the shared NodeFlags.forwardingKey as its value.
 */
package unnamed;

public final class ForwardingNode extends NodeBase implements ValueNode, EventNode
{
    public ActionHandler2 delegate;
    public boolean detached;

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onEvent(final NodeEvent event) {
        if (!detached) {
            delegate.invoke(event);
        }
    }

    @Override
    public final Object getValue() {
        return NodeFlags.forwardingKey;
    }
}

/*
 * Element that creates an EventForwarder holding its key, and on reuse writes the key into the
 * existing node's forwarder. Two factories are equal only when they hold the identical key.
 */
package unnamed;

final class NodeElementFactory extends AbstractModelHolder {
    public final ComposeFunction key;

    public NodeElementFactory(ComposeFunction key) {
        this.key = key;
    }

    @Override
    public final NodeBase createModel() {
        EventForwarder forwarder = new EventForwarder();
        forwarder.forwarder = key;
        return forwarder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NodeElementFactory)) {
            return false;
        }
        NodeElementFactory that = (NodeElementFactory) o;
        return key == that.key;
    }

    @Override
    public final int hashCode() {
        // Hashes by key.hashCode() while equals compares identity; identical keys always hash
        // alike, so the two agree.
        return key.hashCode();
    }

    @Override
    public final void onModelSet(NodeBase modifier) {
        ((EventForwarder) modifier).forwarder = key;
    }
}

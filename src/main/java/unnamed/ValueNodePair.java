/*
 * Pairs a fixed value with the node copied from a NodeEntry at construction; node is a public
 * mutable field, and a later change to entry.node is not seen here.
 */
package unnamed;

public final class ValueNodePair implements NodeValueHolder {
    public final Object value;
    public Request node;

    public ValueNodePair(Object value, NodeEntry entry) {
        this.value = value;
        node = entry.node;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Request getNode() {
        return this.node;
    }
}

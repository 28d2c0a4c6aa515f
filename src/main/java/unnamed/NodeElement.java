/*
 * Creates an OrientedLayout node from a source and a callback, and writes both into an existing
 * node when it is updated. equals and hashCode use the source by identity plus the key; the
 * callback plays no part in either, so elements that differ only in their callback compare equal.
 */
package unnamed;

final class NodeElement extends AbstractModelHolder {
    public final Source source;
    public final ComposeLambda2 callback;
    public final Object key;

    public NodeElement(Source source, ComposeLambda2 callback, Object obj) {
        this.source = source;
        this.callback = callback;
        this.key = obj;
    }

    @Override
    public final NodeBase createModel() {
        OrientedLayout model = new OrientedLayout();
        model.orientation = this.source;
        model.contentProvider = this.callback;
        return model;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null && NodeElement.class == o.getClass()) {
                NodeElement nodeElement = (NodeElement) o;
                // The source is compared by reference and the key with equals, so a null key on
                // this side throws NullPointerException here.
                return this.source == nodeElement.source && this.key.equals(nodeElement.key);
            }
            return false;
        }
        return true;
    }

    @Override
    public final void onModelSet(NodeBase model) {
        OrientedLayout model2 = (OrientedLayout) model;
        model2.orientation = this.source;
        model2.contentProvider = this.callback;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() + JsonBodyBuilder.mixHash(this.source.hashCode() * 31, 31, false);
    }
}

/*
 * Binds an item payload to a node model. It creates a NodeModel carrying the owner, sets the owner
 * again on any model it is handed later, and compares and hashes bindings by that owner.
 */
package unnamed;

public final class ItemPayloadBinding extends AbstractModelHolder {
    public final ItemPayload owner;

    public ItemPayloadBinding(ItemPayload owner) {
        this.owner = owner;
    }

    @Override // unnamed.AbstractModelHolder
    public final NodeBase createModel() {
        NodeModel nodeModel = new NodeModel();
        nodeModel.owner = this.owner;
        return nodeModel;
    }

    @Override
    public final boolean equals(Object obj) {
        ItemPayloadBinding itemPayloadBinding;
        if (this == obj) {
            return true;
        }
        if (obj instanceof ItemPayloadBinding) {
            itemPayloadBinding = (ItemPayloadBinding) obj;
        } else {
            itemPayloadBinding = null;
        }
        if (itemPayloadBinding == null) {
            return false;
        }
        return Collections2.safeEquals(this.owner, itemPayloadBinding.owner);
    }

    /**
     * Updates the existing node instead of creating one; the cast assumes the node came from
     * createModel.
     */
    @Override // unnamed.AbstractModelHolder
    public final void onModelSet(NodeBase nodeState) {
        ((NodeModel) nodeState).owner = this.owner;
    }

    /**
     * Hashes by owner alone, matching equals; owner must be non-null here.
     */
    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }
}

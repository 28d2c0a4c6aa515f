/*
 * Ties a node to a RectHolder. On attach it marks itself as the holder's node and, when the holder
 * has a listener, adds a rect registration for its layout node id and schedules a dispatch. On
 * detach it clears the holder's link only if it still points here, and drops the registration.
 */
package unnamed;

// Registers a rect listener for this node while it is attached and records itself in its RectHolder.
public final class RectTrackingNode extends NodeBase {
    public RectRegistration registration;
    public final RectHolder holder;

    public RectTrackingNode(RectHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAttach() {
        RectHolder holder = this.holder;
        holder.attachedNode = this;
        // With no listener, only the holder link is set, and no registration is made.
        if(holder.listener != null) {
            RectCallback callback = new RectCallback(this, holder, (byte)5);
            ModifierSpec spec = CloseUtils.requireLayoutNode(this);
            int nodeId = spec.nodeId;
            RectTracker rectManager = ((ComposeOwner) OwnerAccess.requireOwner(spec)).getRectManager();
            RectStore rectStore = rectManager.rectStore;
            rectStore.getClass();
            RectMap rectMap = (RectMap) rectStore.registrations;
            RectRegistration rectInfo = new RectRegistration(rectStore, nodeId, this, callback);
            Object existing = rectMap.get(nodeId);
            // The first registration for a node id becomes the map entry; later ones are chained
            // after it.
            if(existing == null) {
                rectMap.put(nodeId, rectInfo);
                existing = rectInfo;
            }

            // Append the new registration to the end of the chain for this node id.
            RectRegistration last = (RectRegistration) existing;
            if(last != rectInfo) {
                while(true) {
                    RectRegistration next = last.next;
                    if(next == null) {
                        break;
                    }

                    last = next;
                }

                last.next = rectInfo;
            }

            ModifierSpec spec2 = CloseUtils.requireLayoutNode(this.node);
            // Flag bits are set only for nodes whose attach state is not -4.
            if(spec2.attachState != -4) {
                RectList itemStore = rectManager.items;
                int index = rectManager.indexOf(spec2);
                long[] storeArray = (long[]) itemStore.data;
                int itemStatus = index + 2;
                // Sets flag bits 63 and 60 of the node's entry.
                storeArray[itemStatus] = storeArray[itemStatus] & 0x6fffffffffffffffL | 0x9000000000000000L;
            }

            // Marks the tracker dirty before asking for a dispatch, so the next pass processes the
            // new registration.
            rectManager.dirty = true;
            rectManager.scheduleDispatch();
            registration = rectInfo;
        }
    }

    @Override
    public final void onDetach() {
        RectHolder holder = this.holder;
        // Another node may have taken over the holder since this one attached, and this check
        // leaves that node's link in place.
        if(holder.attachedNode == this) {
            holder.attachedNode = null;
        }

        RectRegistration registration = this.registration;
        if(registration != null) {
            registration.unregister();
        }

        this.registration = null;
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * One group of the composer's slot tree: its key (and data key for keyed groups), the remembered
 * slots in call order, the child groups in call order, the node of a node group, the restart scope
 * of a restart group and the composition locals in effect inside it. {@code nodes} is how many
 * nodes the group puts into its enclosing node's child list (1 for a node group).
 */
public final class SlotGroup implements CallbackHandle {
    public final int key;
    public final Object dataKey;
    public final boolean isNode;
    public SlotGroup parent;
    public final ArrayList<Object> slots = new ArrayList<>();
    public final ArrayList<SlotGroup> children = new ArrayList<>();
    public Object node;
    public SourceBuffer scope;
    public java.util.HashMap<Object, Object> locals;
    public long keyHash;
    public int nodes;
    public boolean removed;

    public SlotGroup(int key, Object dataKey, boolean isNode) {
        this.key = key;
        this.dataKey = dataKey;
        this.isNode = isNode;
    }

    /** A group is active while it is still in the slot tree. */
    @Override
    public boolean isActive() {
        return !removed;
    }
}

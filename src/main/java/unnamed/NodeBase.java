package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The live part of a modifier element, attached to one layout node. A node may hand parts of its
 * work to delegate nodes ({@link #attachDelegate}); the layout node treats them as its own nodes,
 * right after this one.
 */
public abstract class NodeBase extends tn0 {
    public UiNode node;
    public boolean attached;
    public final List<NodeBase> delegates = new ArrayList<>();
    /** The kind bit of a focus target, as the first commit's node walks test it. */
    public static final int FOCUS_TARGET = 0x400;
    /** The next node of the layout node's chain, toward its content (null for the last). */
    public NodeBase parent;
    /** The kind bits of this node and of all nodes after it in the chain. */
    public int kindMask;
    /** The kind bits of this node itself. */
    public int childMask;
    /** The scope through which this node observes the states it reads, made on its first observation (see SharedUtils.observeSnapshotReads). */
    public Expandable readObserver;

    /** On the first node of a layout node's chain: the kind bits of the whole chain. */
    public int aggregateMask;
    /** The next delegate of the node this one was attached to as a delegate (null for the last). */
    public NodeBase child;

    /** Adds a delegate node; returns it. */
    public final NodeBase attachDelegate(NodeBase delegate) {
        if (!delegates.isEmpty()) {
            delegates.get(delegates.size() - 1).child = delegate;
        }
        delegates.add(delegate);
        delegate.node = node;
        return delegate;
    }

    /** Whether the node is attached to a layout node (the attached flag). */
    public final boolean isAttached() {
        return attached;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Asks the host to measure and draw again. */
    public final void invalidate() {
        if (node != null) {
            node.invalidate();
        }
    }
}

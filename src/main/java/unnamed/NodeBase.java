package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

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

    /** The node's coroutine scope, made on first use; detaching the node cancels it. */
    private CoroutineScope scope;

    /**
     * The scope the node's own coroutines run in (Compose's Modifier.Node.coroutineScope): on the
     * main thread's immediate dispatcher, cancelled when the node detaches, and made anew on the
     * next use after that.
     */
    public final CoroutineScope getCoroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(MainDispatcherHolder.INSTANCE.immediate.plus(JobKt.Job(null)));
        }
        return scope;
    }

    /** getCoroutineScope as some nodes name it. */
    public final CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }

    /** Cancels the node's coroutines, as its layout node detaches it. */
    final void cancelScope() {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, new java.util.concurrent.CancellationException("The node was detached"));
            scope = null;
        }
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

package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A node of kotlinx's lock-free linked list of segments (ConcurrentLinkedListNode): each knows its
 * neighbours; remove unlinks a removed node by joining its nearest live neighbours, and the tail
 * is never unlinked.
 */
public abstract class SegmentBase {
    private final AtomicReference<SegmentBase> next = new AtomicReference<>();
    private final AtomicReference<SegmentBase> prev;

    public SegmentBase(SegmentBase prev) {
        this.prev = new AtomicReference<>(prev);
    }

    public abstract boolean isRemoved();

    public final SegmentBase getNext() {
        return this.next.get();
    }

    public final SegmentBase getPrev() {
        return this.prev.get();
    }

    /** Links value after this tail node; false when another node got there first. */
    public final boolean trySetNext(SegmentBase value) {
        return this.next.compareAndSet(null, value);
    }

    public final boolean isTail() {
        return this.next.get() == null;
    }

    /** Drops the link to the previous node (done when the head moves past it). */
    public final void cleanPrev() {
        this.prev.set(null);
    }

    private SegmentBase aliveSegmentLeft() {
        SegmentBase current = this.prev.get();
        while (current != null && current.isRemoved()) {
            current = current.prev.get();
        }
        return current;
    }

    private SegmentBase aliveSegmentRight() {
        SegmentBase current = this.next.get();
        while (current.isRemoved() && current.next.get() != null) {
            current = current.next.get();
        }
        return current;
    }

    /** Unlinks this (removed) node; a tail stays. */
    public final void remove() {
        if (isTail()) {
            return;
        }
        while (true) {
            SegmentBase left = aliveSegmentLeft();
            SegmentBase right = aliveSegmentRight();
            right.prev.updateAndGet(p -> p == null ? null : left);
            if (left != null) {
                left.next.set(right);
            }
            if (right.isRemoved() && !right.isTail()) {
                continue;
            }
            if (left != null && left.isRemoved()) {
                continue;
            }
            return;
        }
    }
}

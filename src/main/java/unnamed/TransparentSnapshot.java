package unnamed;

/**
 * A writable snapshot that only adds observers (Compose's TransparentObserverMutableSnapshot): it
 * sees what the snapshot it was taken in (previous, or none) sees, and its read and write observers
 * may be swapped in place by the thread that made it (threadId) instead of taking a new snapshot.
 */
public final class TransparentSnapshot extends RootSnapshot {
    public final long threadId = Thread.currentThread().getId();
    public ComposeFunction readObserver;
    public ComposeFunction writeObserver;
    private final RootSnapshot previous;
    private final boolean ownsPrevious;

    public TransparentSnapshot(RootSnapshot previous, ComposeFunction readObserver, ComposeFunction writeObserver,
            boolean mergeParentObservers, boolean ownsPrevious) {
        super(previous != null ? previous.id : 0L, previous != null ? previous.invalid : SnapshotIdSet.EMPTY);
        this.previous = previous;
        this.ownsPrevious = ownsPrevious;
        this.readObserver = SnapshotKernel.mergeObservers(readObserver,
                previous != null ? previous.getReadObserver() : null, mergeParentObservers);
        this.writeObserver = SnapshotKernel.mergeObservers(writeObserver,
                previous != null ? previous.getWriteObserver() : null, mergeParentObservers);
    }

    @Override
    public long currentId() {
        return previous != null ? previous.currentId() : id;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        if (ownsPrevious && previous != null) {
            previous.dispose();
        }
        closeAndRelease();
    }

    @Override
    public ComposeFunction getReadObserver() {
        return readObserver;
    }

    @Override
    public ComposeFunction getWriteObserver() {
        return writeObserver;
    }

    @Override
    public SnapshotBase takeNestedSnapshot(ComposeFunction observer) {
        ComposeFunction merged = SnapshotKernel.mergeObservers(observer, readObserver, true);
        return previous != null ? previous.takeNestedSnapshot(merged) : new NestedSnapshot(id, invalid, merged, this);
    }
}

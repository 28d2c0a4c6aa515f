/*
 * Read-only snapshot nested under a parent; it reuses the parent's id and invalid set and carries
 * its own read observer. Building one calls parent.onNestedActivated, and dispose balances that
 * with onNestedDeactivated. The disposed flag turns any later dispose call into a no-op, so the
 * parent is deactivated only once per instance.
 */
package unnamed;

public final class NestedSnapshot extends SnapshotBase {
    public final ComposeFunction readObserver;
    public final SnapshotBase parentSnapshot;

    public NestedSnapshot(long id, SnapshotIdSet invalid, ComposeFunction readObserver, SnapshotBase parentSnapshot) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parentSnapshot = parentSnapshot;
        parentSnapshot.onNestedActivated();
    }

    @Override
    public final void dispose() {
        SnapshotBase parent = this.parentSnapshot;
        if (this.disposed) {
            return;
        }
        // closeAndRelease runs only when this snapshot's id no longer equals the parent's current
        // id.
        if (this.id != parent.currentId()) {
            closeAndRelease();
        }
        parent.onNestedDeactivated();
        this.disposed = true;
        // releasePinned runs under the kernel-wide lock after the disposed flag is set.
        synchronized (SnapshotKernel.lock) {
            releasePinned();
        }
    }

    @Override
    public final ComposeFunction getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(ComposeFunction observer) {
        // The new snapshot attaches to this snapshot's parent, not to this snapshot, and merges
        // the new observer with this one's. Its constructor activates the parent again, so each
        // nested snapshot needs its own dispose.
        return new NestedSnapshot(this.id, this.invalid, SnapshotKernel.mergeObservers(observer, this.readObserver, true), this.parentSnapshot);
    }
}

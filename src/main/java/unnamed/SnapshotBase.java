package unnamed;

/**
 * A snapshot of the state objects (Compose's Snapshot): its id, the ids it must not see (invalid)
 * and the read observer told of each state read while a thread is in it (enter / restore). It is
 * open, and pins the lowest id it may read, from creation until it is closed: it counts itself
 * and each nested snapshot taken from it as active, and closes when the last of them is done.
 */
public abstract class SnapshotBase {
    public long id;
    public SnapshotIdSet invalid;
    public boolean disposed;
    private long pinnedId = -1;
    private int active = 1;

    public SnapshotBase(long id, SnapshotIdSet invalid) {
        this.id = id;
        this.invalid = invalid;
        synchronized (SnapshotKernel.lock) {
            SnapshotKernel.openSnapshots = SnapshotKernel.openSnapshots.set(id);
            pinnedId = invalid.lowest(id);
            SnapshotKernel.pin(pinnedId);
        }
    }

    public abstract void dispose();

    public abstract ComposeFunction getReadObserver();

    public abstract boolean isReadOnly();

    public abstract SnapshotBase takeNestedSnapshot(ComposeFunction readObserver);

    /** A nested snapshot of this one whose reads also reach readObserver. */
    public SnapshotBase nested(ComposeFunction readObserver) {
        return takeNestedSnapshot(readObserver);
    }

    /** The id this snapshot has now. */
    public long currentId() {
        return id;
    }

    /** Makes this the calling thread's snapshot; returns the one it was in. */
    public SnapshotBase enter() {
        SnapshotBase previous = SnapshotKernel.threadSnapshot.get();
        SnapshotKernel.threadSnapshot.set(this);
        return previous;
    }

    /** Puts the calling thread back into previous (null: no snapshot). */
    public static void restore(SnapshotBase previous) {
        SnapshotKernel.threadSnapshot.set(previous);
    }

    public void onNestedActivated() {
        active++;
    }

    public void onNestedDeactivated() {
        if (--active == 0) {
            closeAndRelease();
        }
    }

    /** Closes this snapshot's id and drops its pin. */
    public final void closeAndRelease() {
        synchronized (SnapshotKernel.lock) {
            SnapshotKernel.openSnapshots = SnapshotKernel.openSnapshots.clear(id);
            releasePinned();
        }
    }

    /** Drops the pin this snapshot holds (once); call with SnapshotKernel.lock held. */
    public final void releasePinned() {
        if (pinnedId >= 0) {
            SnapshotKernel.unpin(pinnedId);
            pinnedId = -1;
        }
    }
}

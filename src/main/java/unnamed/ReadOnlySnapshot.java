package unnamed;

/**
 * A read-only snapshot that only adds a read observer (Compose's TransparentObserverSnapshot): it
 * sees what the snapshot it was taken in sees, and the thread that made it (threadId) may swap its
 * read observer in place.
 */
public final class ReadOnlySnapshot extends SnapshotBase {
    public final long threadId = Thread.currentThread().getId();
    public ComposeFunction readObserver;
    private final SnapshotBase previous;
    private final boolean ownsPrevious;

    public ReadOnlySnapshot(SnapshotBase previous, ComposeFunction readObserver, boolean mergeParentObservers,
            boolean ownsPrevious) {
        super(previous.id, previous.invalid);
        this.previous = previous;
        this.ownsPrevious = ownsPrevious;
        this.readObserver = SnapshotKernel.mergeObservers(readObserver, previous.getReadObserver(), mergeParentObservers);
    }

    @Override
    public long currentId() {
        return previous.currentId();
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        if (ownsPrevious) {
            previous.dispose();
        }
        closeAndRelease();
    }

    @Override
    public ComposeFunction getReadObserver() {
        return readObserver;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public SnapshotBase takeNestedSnapshot(ComposeFunction observer) {
        return previous.takeNestedSnapshot(SnapshotKernel.mergeObservers(observer, readObserver, true));
    }
}

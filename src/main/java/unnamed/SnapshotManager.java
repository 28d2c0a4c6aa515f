package unnamed;

/** SnapshotKernel's thread snapshot and observer merge under the names SharedUtils uses. */
public final class SnapshotManager {
    public static final ThreadLocal<SnapshotBase> threadSnapshot = SnapshotKernel.threadSnapshot;

    private SnapshotManager() {
    }

    /** The read observer telling observer and (when mergeParent) parent of each read. */
    public static ComposeFunction withObserver(ComposeFunction observer, ComposeFunction parent, boolean mergeParent) {
        return SnapshotKernel.mergeObservers(observer, parent, mergeParent);
    }

    /**
     * A snapshot that sees what previous (or none) sees and tells only readObserver of reads, not
     * previous's observer; disposing it disposes previous too when ownsPrevious.
     */
    public static SnapshotBase createNestedSnapshot(SnapshotBase previous, ComposeFunction readObserver, boolean ownsPrevious) {
        if (previous == null || previous instanceof RootSnapshot) {
            return new TransparentSnapshot((RootSnapshot) previous, readObserver, null, false, ownsPrevious);
        }
        return new ReadOnlySnapshot(previous, readObserver, false, ownsPrevious);
    }
}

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
}

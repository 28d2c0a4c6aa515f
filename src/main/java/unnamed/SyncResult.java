package unnamed;

/**
 * What one cloud sync pass did: remote changes applied here, entries uploaded or deleted, and remote
 * entries that could not be read.
 */
public final class SyncResult {
    public final int applied;
    public final int changed;
    public final int skipped;

    public SyncResult(int applied, int changed, int skipped) {
        this.applied = applied;
        this.changed = changed;
        this.skipped = skipped;
    }
}

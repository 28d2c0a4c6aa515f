package unnamed;

/** {@link SyncProgress} under the name the repository's guide refresh gives it. */
public interface EpgSyncListener extends SyncProgress {
}

package unnamed;

/** The host's snapshot observer under the name the host and the focus code use (see SnapshotObserver). */
public final class SnapshotObserverHost extends SnapshotObserver {
}

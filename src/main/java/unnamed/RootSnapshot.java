package unnamed;

/**
 * A snapshot that state may be written in (Compose's MutableSnapshot): besides the read observer it
 * has a write observer, told of each state written while a thread is in it.
 */
public abstract class RootSnapshot extends SnapshotBase {
    public RootSnapshot(long id, SnapshotIdSet invalid) {
        super(id, invalid);
    }

    public abstract ComposeFunction getWriteObserver();

    @Override
    public boolean isReadOnly() {
        return false;
    }
}

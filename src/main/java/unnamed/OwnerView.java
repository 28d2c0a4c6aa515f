package unnamed;

/** The host of the compose nodes as node code reaches it (BaseComposeView is one): its focus owner and its snapshot observer. */
public interface OwnerView {
    FocusOwner getFocusOwner();

    SnapshotObserverHost getSnapshotObserver();
}

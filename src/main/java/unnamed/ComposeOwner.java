package unnamed;

/** The host of a layout-node tree as nodes reach it (BaseComposeView). */
public interface ComposeOwner extends InputSessionScope {
    /** The view group the AndroidView holders' views are children of (the host itself). */
    default android.view.ViewGroup getAndroidViewsHandler$ui() {
        return this instanceof android.view.ViewGroup ? (android.view.ViewGroup) this : null;
    }

    FocusOwner getFocusOwner();

    /** Tells registered nodes where they are on screen. */
    RectTracker getRectManager();

    /** The host's snapshot observer (see SnapshotObserverHost). */
    SnapshotObserverHost getSnapshotObserver();
}

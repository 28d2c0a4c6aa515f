package unnamed;

/** The host of a layout-node tree as nodes reach it (BaseComposeView). */
public interface ComposeOwner {
    FocusOwner getFocusOwner();

    /** Tells registered nodes where they are on screen. */
    RectTracker getRectManager();
}

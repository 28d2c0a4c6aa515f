package unnamed;

/**
 * Where a layout is on screen, for whoever asks (Compose's LayoutBoundsHolder): the tracking node
 * attached last, and the listener given the node's rect (an android.graphics.Rect in the host's
 * coordinates) whenever it is reported.
 */
public final class RectHolder {
    public RectTrackingNode attachedNode;
    public ComposeFunction listener;
}

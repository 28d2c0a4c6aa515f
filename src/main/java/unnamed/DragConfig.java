package unnamed;

/** How a draggable takes drags: whether it takes them at all, and whether the deltas are reversed. */
public final class DragConfig {
    public final boolean enabled;
    public final boolean reverseDirection;

    public DragConfig(boolean enabled, boolean reverseDirection) {
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}

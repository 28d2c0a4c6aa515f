package unnamed;

/** Whether a piece of content is shown; the content stays composed only while it is. */
public final class VisibilityState {
    public final MutableState visible;

    public VisibilityState(MutableState visible) {
        this.visible = visible;
    }
}

package unnamed;

/** A focus move entering or leaving a node, in a Compose focus direction; a handler may cancel it. */
public final class FocusMoveEvent {
    public final int direction;
    public boolean cancelled;

    public FocusMoveEvent(int direction) {
        this.direction = direction;
    }
}

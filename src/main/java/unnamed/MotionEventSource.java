package unnamed;

/** Where a pointer event came from: the InputEventData of the platform event. */
public final class MotionEventSource {
    public final Object pointerEvent;

    public MotionEventSource(Object pointerEvent) {
        this.pointerEvent = pointerEvent;
    }
}

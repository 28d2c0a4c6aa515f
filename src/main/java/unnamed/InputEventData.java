package unnamed;

/** The platform event behind a pointer event (an android.view.MotionEvent, or null). */
public final class InputEventData {
    public final Object motionEvent;

    public InputEventData(Object motionEvent) {
        this.motionEvent = motionEvent;
    }
}

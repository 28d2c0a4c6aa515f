package unnamed;

/** One pointer's change between two events: whether it was down before and is down now. */
public final class PointerInfo {
    public final long id;
    public final boolean previousPressed;
    public final boolean pressed;
    public boolean consumed;

    public PointerInfo(long id, boolean previousPressed, boolean pressed) {
        this.id = id;
        this.previousPressed = previousPressed;
        this.pressed = pressed;
    }
}

package unnamed;

/**
 * One pointer's change in a pointer event: its id, its type (1 touch, 2 mouse, 3 stylus,
 * 4 eraser), its position (x and y float bits packed, x high), whether it is down now and was
 * down in the event before, and whether a handler consumed it.
 */
public final class PointerChange {
    public final long id;
    public final int kind;
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    public boolean consumed;

    public PointerChange(long id, int kind, long position, boolean pressed, boolean previousPressed) {
        this.id = id;
        this.kind = kind;
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    /** The device kind, from the kind code. */
    public PointerType getType() {
        return kind >= 0 && kind < PointerType.values().length ? PointerType.values()[kind] : PointerType.Unknown;
    }

    /** Marks the change as used, so later handlers leave it alone. */
    public void consume() {
        consumed = true;
    }
}

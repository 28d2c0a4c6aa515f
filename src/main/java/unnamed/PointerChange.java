package unnamed;

/**
 * One pointer's change in a pointer event: its id, its type (1 touch, 2 mouse, 3 stylus,
 * 4 eraser), its position (x and y float bits packed, x high) and whether a handler consumed it.
 */
public final class PointerChange {
    public final long id;
    public final int kind;
    public final long position;
    public boolean consumed;

    public PointerChange(long id, int kind, long position) {
        this.id = id;
        this.kind = kind;
        this.position = position;
    }

    /** Marks the change as used, so later handlers leave it alone. */
    public void consume() {
        consumed = true;
    }
}

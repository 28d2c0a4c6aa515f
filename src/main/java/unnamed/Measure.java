package unnamed;

/** A read position in a slot table (Slot): the index of the current group. */
public final class Measure {
    public final Slot table;
    public int position;

    public Measure(Slot table) {
        this.table = table;
    }

    /** Moves the position by count groups (back when negative). */
    public void advance(int count) {
        position += count;
    }

    /** The index of the group the anchor points at. */
    public int offsetOf(Anchor anchor) {
        return anchor.location;
    }
}

package unnamed;

/**
 * A lasting reference to a group of a slot table (Slot): location is the group's index, moved on
 * when groups are inserted before it or when the group moves to another table.
 */
public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}

package unnamed;

/**
 * The composer's read position as compiled code reads it: parent is the depth of the current
 * group, currentGroup the position of its next child, currentEnd its child count. skipGroup keeps
 * the rest of the current group as it is.
 */
public final class SlotReader {
    private final Composer composer;
    public int parent;
    public int currentGroup;
    public int currentEnd;

    SlotReader(Composer composer) {
        this.composer = composer;
    }

    public void skipGroup() {
        composer.skipToGroupEnd();
    }
}

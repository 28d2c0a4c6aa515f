package unnamed;

import java.util.ArrayList;

/**
 * A flat slot table (Compose's SlotTable). Groups are rows of FIELDS ints in one array, in
 * depth-first order so that a group's descendants follow it: key, flags (MARK, CONTAINS_MARK),
 * parent index (-1 at the top), size in groups counting itself, and the index of its first slot.
 * A group's slots run from its first slot to the first slot of the next row. Anchors keep
 * pointing at their group while rows move. One writer (open) at a time edits the table.
 */
public final class Slot {
    static final int FIELDS = 5;
    static final int KEY = 0;
    static final int FLAGS = 1;
    static final int PARENT = 2;
    static final int SIZE = 3;
    static final int DATA = 4;
    /** Set on a group marked by its writer (movable content). */
    static final int MARK = 1;
    /** Set on a group one of whose descendants is marked (see SlotBuffer.recalculateMarks). */
    static final int CONTAINS_MARK = 2;

    public int[] groups = new int[0];
    public int groupsSize;
    public Object[] slots = new Object[0];
    public int slotsSize;
    public final ArrayList<Anchor> anchors = new ArrayList<>();
    boolean writing;

    /** Starts the table's one writer. */
    public SlotBuffer open() {
        if (writing) {
            Internals.reportError("Cannot start a writer when another writer is pending");
        }
        writing = true;
        return new SlotBuffer(this);
    }

    /** The anchor of the group at index, made on first use. */
    public Anchor anchor(int index) {
        for (Anchor anchor : anchors) {
            if (anchor.location == index) {
                return anchor;
            }
        }
        Anchor anchor = new Anchor(index);
        anchors.add(anchor);
        return anchor;
    }

    /** The index of the anchored group; the anchor must belong to this table. */
    public int resolve(Anchor anchor) {
        if (writing) {
            Internals.reportError("Use active SlotWriter to determine anchor location instead");
        }
        for (Anchor own : anchors) {
            if (own == anchor) {
                return anchor.location;
            }
        }
        throw new IllegalArgumentException("Anchor does not belong to this slot table");
    }

    int slotStart(int group) {
        return group < groupsSize ? groups[group * FIELDS + DATA] : slotsSize;
    }

    // Compose's addressing as SharedUtils.assignSource reads it: with no gap, a group's index is its
    // address, and a data anchor is its slot index.

    public int findGroup(Anchor anchor) {
        return resolve(anchor);
    }

    public int groupStart(int group) {
        return group;
    }

    /** The first slot of the group at address. */
    public int searchSlot(int address, int[] groups) {
        return slotStart(address);
    }

    /** The first slot of the group at address, the end of the slots of the group before it. */
    public int groupEnd(int address, int[] groups) {
        return slotStart(address);
    }

    public int slotIndex(int slot) {
        return slot;
    }
}

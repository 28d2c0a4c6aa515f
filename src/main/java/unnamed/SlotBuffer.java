package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * The writer of a slot table (Compose's SlotWriter), editing the table's arrays in place. The
 * group array keeps its free rows at the end: capacity() less groupGapLength is the number of
 * groups in use. Groups are put in only between begin and commit (insertCount above zero):
 * startGroup then makes a new group at the cursor, record copies a group of another table in.
 * Outside an insert, startGroup enters the existing group at the cursor.
 */
public final class SlotBuffer implements SlotEditor {
    public final Slot table;
    public int currentGroup;
    public int currentGroupEnd;
    public int currentSlot;
    public int currentSlotEnd;
    public int groupGapLength;
    public int insertCount;
    public int nodeCount;
    /** The group the cursor is inside, -1 at the top. */
    public int parent = -1;

    SlotBuffer(Slot table) {
        this.table = table;
        currentGroupEnd = table.groupsSize;
        groupGapLength = capacity() - table.groupsSize;
    }

    public int capacity() {
        return table.groups.length / Slot.FIELDS;
    }

    /** Starts a group of key at the cursor: a new one while inserting, else the one there. */
    public void startGroup(int key) {
        int[] g;
        if (insertCount > 0) {
            insertRows(currentGroup, 1, currentSlot, 0);
            g = table.groups;
            int row = currentGroup * Slot.FIELDS;
            g[row + Slot.KEY] = key;
            g[row + Slot.FLAGS] = 0;
            g[row + Slot.PARENT] = parent;
            g[row + Slot.SIZE] = 1;
            g[row + Slot.DATA] = currentSlot;
        }
        g = table.groups;
        parent = currentGroup;
        currentGroup++;
        currentGroupEnd = parent + g[parent * Slot.FIELDS + Slot.SIZE];
    }

    /** Ends the group the cursor is inside; the cursor moves past it. */
    public void endGroup() {
        int[] g = table.groups;
        int group = parent;
        int end = group + g[group * Slot.FIELDS + Slot.SIZE];
        if (insertCount > 0 && currentGroup != end) {
            Internals.reportError("Expected to be at the end of a group");
        }
        parent = g[group * Slot.FIELDS + Slot.PARENT];
        currentGroup = end;
        currentSlot = table.slotStart(end);
        currentGroupEnd = parent < 0 ? table.groupsSize : parent + g[parent * Slot.FIELDS + Slot.SIZE];
    }

    /** Sets CONTAINS_MARK on exactly the groups that have a marked group, or one that contains one, among their children. */
    public void recalculateMarks() {
        int[] g = table.groups;
        for (int group = 0; group < table.groupsSize; group++) {
            g[group * Slot.FIELDS + Slot.FLAGS] &= ~Slot.CONTAINS_MARK;
        }
        // Children follow their parent, so walking backwards settles a group before its parent.
        for (int group = table.groupsSize - 1; group >= 0; group--) {
            int row = group * Slot.FIELDS;
            int up = g[row + Slot.PARENT];
            if (up >= 0 && g[row + Slot.FLAGS] != 0) {
                g[up * Slot.FIELDS + Slot.FLAGS] |= Slot.CONTAINS_MARK;
            }
        }
    }

    @Override
    public void begin() {
        insertCount++;
    }

    @Override
    public void commit() {
        if (insertCount <= 0) {
            Internals.reportError("Unbalanced begin/end insert");
        }
        insertCount--;
    }

    /** Closes the writer; a normal close also settles the marks. */
    @Override
    public void finish(boolean normal) {
        if (normal) {
            recalculateMarks();
        }
        table.writing = false;
    }

    /**
     * Copies the group at index of from, with its descendants and their slots, in at the cursor
     * as a child of the current group; the anchors of the copied groups move to this table. The
     * cursor ends after the copy. The source keeps its groups.
     */
    @Override
    public void record(Slot from, int index) {
        if (insertCount <= 0) {
            Internals.reportError("Groups are moved in only while inserting");
        }
        if (from.writing) {
            Internals.reportError("Cannot move groups from a table being written");
        }
        int[] src = from.groups;
        int size = src[index * Slot.FIELDS + Slot.SIZE];
        int slotFrom = from.slotStart(index);
        int slotCount = from.slotStart(index + size) - slotFrom;
        int at = currentGroup;
        insertRows(at, size, currentSlot, slotCount);
        int[] g = table.groups;
        System.arraycopy(src, index * Slot.FIELDS, g, at * Slot.FIELDS, size * Slot.FIELDS);
        for (int i = 0; i < size; i++) {
            int row = (at + i) * Slot.FIELDS;
            g[row + Slot.PARENT] = i == 0 ? parent : g[row + Slot.PARENT] - index + at;
            g[row + Slot.DATA] = g[row + Slot.DATA] - slotFrom + currentSlot;
        }
        System.arraycopy(from.slots, slotFrom, table.slots, currentSlot, slotCount);
        for (Iterator<Anchor> it = from.anchors.iterator(); it.hasNext(); ) {
            Anchor anchor = it.next();
            if (anchor.location >= index && anchor.location < index + size) {
                it.remove();
                anchor.location += at - index;
                table.anchors.add(anchor);
            }
        }
        currentGroup = at + size;
        currentSlot += slotCount;
    }

    /**
     * Makes room for count rows at row at and slotCount slots at slotAt, inside the current group:
     * later rows, their parent links, slot starts and anchors move on, and the current group and
     * its ancestors grow by count.
     */
    private void insertRows(int at, int count, int slotAt, int slotCount) {
        Slot t = table;
        int used = t.groupsSize;
        if ((used + count) * Slot.FIELDS > t.groups.length) {
            t.groups = Arrays.copyOf(t.groups, Math.max(t.groups.length * 2, (used + count) * Slot.FIELDS));
        }
        int[] g = t.groups;
        System.arraycopy(g, at * Slot.FIELDS, g, (at + count) * Slot.FIELDS, (used - at) * Slot.FIELDS);
        for (int group = at + count; group < used + count; group++) {
            int row = group * Slot.FIELDS;
            if (g[row + Slot.PARENT] >= at) {
                g[row + Slot.PARENT] += count;
            }
            g[row + Slot.DATA] += slotCount;
        }
        for (int group = parent; group >= 0; group = g[group * Slot.FIELDS + Slot.PARENT]) {
            g[group * Slot.FIELDS + Slot.SIZE] += count;
        }
        for (Anchor anchor : t.anchors) {
            if (anchor.location >= at) {
                anchor.location += count;
            }
        }
        if (t.slotsSize + slotCount > t.slots.length) {
            t.slots = Arrays.copyOf(t.slots, Math.max(t.slots.length * 2, t.slotsSize + slotCount));
        }
        System.arraycopy(t.slots, slotAt, t.slots, slotAt + slotCount, t.slotsSize - slotAt);
        t.slotsSize += slotCount;
        t.groupsSize = used + count;
        currentGroupEnd += count;
        groupGapLength = capacity() - t.groupsSize;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds composition traces from a slot table. */
public final class BucketPlanner {
    private BucketPlanner() {
    }

    /**
     * The frames from the group at {@code group} out to the table's top group, innermost first:
     * each with its index and key. child and parent are not used.
     */
    public static List collect(Measure cursor, Object child, int group, Object parent) {
        ArrayList<Bucket> frames = new ArrayList<>();
        int[] groups = cursor.table.groups;
        for (int g = group; g >= 0 && g < cursor.table.groupsSize; g = groups[g * Slot.FIELDS + Slot.PARENT]) {
            frames.add(new Bucket(g, null, groups[g * Slot.FIELDS + Slot.KEY]));
        }
        return frames;
    }
}

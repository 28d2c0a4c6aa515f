package unnamed;

import java.util.Arrays;

/** An immutable set of snapshot ids (kept sorted); set and clear give a new set. */
public final class SnapshotIdSet {
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet(new long[0]);

    private final long[] ids;

    private SnapshotIdSet(long[] ids) {
        this.ids = ids;
    }

    public boolean get(long id) {
        return Arrays.binarySearch(ids, id) >= 0;
    }

    public SnapshotIdSet set(long id) {
        int at = Arrays.binarySearch(ids, id);
        if (at >= 0) {
            return this;
        }
        int insert = -at - 1;
        long[] next = new long[ids.length + 1];
        System.arraycopy(ids, 0, next, 0, insert);
        next[insert] = id;
        System.arraycopy(ids, insert, next, insert + 1, ids.length - insert);
        return new SnapshotIdSet(next);
    }

    public SnapshotIdSet clear(long id) {
        int at = Arrays.binarySearch(ids, id);
        if (at < 0) {
            return this;
        }
        long[] next = new long[ids.length - 1];
        System.arraycopy(ids, 0, next, 0, at);
        System.arraycopy(ids, at + 1, next, at, ids.length - at - 1);
        return new SnapshotIdSet(next);
    }

    /** The lowest id in the set, or whenEmpty when there is none. */
    public long lowest(long whenEmpty) {
        return ids.length == 0 ? whenEmpty : ids[0];
    }
}

package unnamed;

import java.util.Arrays;

/**
 * The rects of the layout nodes an owner reports, three longs a node (Compose's RectList): left
 * and top, then right and bottom (two ints each, the first in the high half), then the node id
 * in the low 32 bits with flag bits above; bit 63 or 60 set says the rect is to be reported
 * even if it has not changed.
 */
public final class RectList {
    public static final long PENDING = 0x9000000000000000L;

    public Object data = new long[24];
    private int size;

    /** Where the node's entry starts in data, a new entry (no rect yet) added when it has none. */
    public int indexOf(int nodeId) {
        long[] d = (long[]) data;
        for (int i = 0; i < size; i += 3) {
            if ((int) d[i + 2] == nodeId) {
                return i;
            }
        }
        if (size + 3 > d.length) {
            d = Arrays.copyOf(d, d.length * 2);
            data = d;
        }
        int i = size;
        d[i] = Long.MIN_VALUE;
        d[i + 1] = Long.MIN_VALUE;
        d[i + 2] = nodeId & 0xFFFFFFFFL;
        size += 3;
        return i;
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}

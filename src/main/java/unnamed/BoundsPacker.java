package unnamed;

/** Packs a touch bounds expansion: start, top, end and bottom in px, 15 bits each (0..32767). */
public final class BoundsPacker {
    private BoundsPacker() {
    }

    public static long pack(int start, int top, int end, int bottom) {
        return start | (long) top << 15 | (long) end << 30 | (long) bottom << 45;
    }
}

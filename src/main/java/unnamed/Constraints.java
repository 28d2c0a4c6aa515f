package unnamed;

/**
 * Layout constraints packed into one long: min width, max width, min height, max height, 16 bits
 * each from the low end. A max of 0xFFFF stands for no bound ({@link #INFINITY}).
 */
public class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MASK = 0xFFFF;

    private static long field(int value) {
        return value == INFINITY ? MASK : Math.max(0, Math.min(value, MASK - 1));
    }

    private static int read(long packed, int shift) {
        int v = (int) ((packed >>> shift) & MASK);
        return v == MASK ? INFINITY : v;
    }

    public static long make(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    /**
     * {@link #make} with defaults chosen by mask bits: bit 0 min width 0, bit 1 max width unbounded,
     * bit 2 min height 0, bit 3 max height unbounded.
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return make((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    /** Same as {@link #make}. */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return make(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long fixed(int width, int height) {
        return make(width, width, height, height);
    }

    public static int minWidth(long c) { return read(c, 0); }
    public static int maxWidth(long c) { return read(c, 16); }
    public static int minHeight(long c) { return read(c, 32); }
    public static int maxHeight(long c) { return read(c, 48); }

    public static boolean hasBoundedWidth(long c) { return maxWidth(c) != INFINITY; }
    public static boolean hasBoundedHeight(long c) { return maxHeight(c) != INFINITY; }
    public static boolean hasFixedWidth(long c) { return minWidth(c) == maxWidth(c); }
    public static boolean hasFixedHeight(long c) { return minHeight(c) == maxHeight(c); }

    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(width, maxWidth(c)));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(height, maxHeight(c)));
    }

    /** The same constraints with zero minimums. */
    public static long loosen(long c) {
        return make(0, maxWidth(c), 0, maxHeight(c));
    }

    /** Shrinks the constraints by the given amounts (padding), never below zero. */
    public static long offset(long c, int horizontal, int vertical) {
        return make(Math.max(0, minWidth(c) - horizontal), shrink(maxWidth(c), horizontal),
                Math.max(0, minHeight(c) - vertical), shrink(maxHeight(c), vertical));
    }

    private static int shrink(int max, int by) {
        return max == INFINITY ? INFINITY : Math.max(0, max - by);
    }

    /** Constraints that satisfy both: the given ones clamped into {@code outer}. */
    public static long constrain(long outer, long inner) {
        return make(clamp(minWidth(inner), minWidth(outer), maxWidth(outer)), clamp(maxWidth(inner), minWidth(outer), maxWidth(outer)),
                clamp(minHeight(inner), minHeight(outer), maxHeight(outer)), clamp(maxHeight(inner), minHeight(outer), maxHeight(outer)));
    }

    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(v, hi));
    }
}

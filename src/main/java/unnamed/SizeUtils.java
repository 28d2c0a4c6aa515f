package unnamed;

/** Helpers of packed sizes (width float bits high, height low). */
public final class SizeUtils {
    public static final int stable = 0;

    private SizeUtils() {
    }

    public static boolean sameSize(long a, long b) {
        return a == b;
    }
}

package unnamed;

/** Dp helpers under their leftover short name: b compares two dp values, c writes one ("4.0.dp"). */
public final class pr0 {
    private pr0() {
    }

    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String c(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}

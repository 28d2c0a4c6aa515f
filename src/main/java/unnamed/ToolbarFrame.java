package unnamed;

/** A poster's rating badge: a small label "★ 7.2" (one decimal); bit 1 of defaults leaves the modifier out. */
public final class ToolbarFrame {
    private ToolbarFrame() {
    }

    public static void rating(Float rating, Combinable modifier, Composer composer, int changed, int defaults) {
        Combinable m = (defaults & 2) != 0 ? null : modifier;
        ProgressBars.chip(String.format("\u2605 %.1f", rating.doubleValue()), m, false, composer, m == null ? 2 : 0);
    }
}

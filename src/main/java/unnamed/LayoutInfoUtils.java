package unnamed;

/** Helpers of a pager's layout info. */
public final class LayoutInfoUtils {
    private LayoutInfoUtils() {
    }

    /** The viewport's size along the pager's axis, in px. */
    public static int viewportSize(PagerLayoutInfo info) {
        return info.viewportSize;
    }
}

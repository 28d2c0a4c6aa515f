package unnamed;

/** Rounded shapes as some screens name them (see RoundedCornerShape). */
public final class CornerShapes {
    public static final RoundedCornerShape CIRCLE = RoundedCornerShape.CIRCLE;

    private CornerShapes() {
    }

    /** Every corner rounded by {@code dp}. */
    public static RoundedCornerShape rounded(float dp) {
        return RoundedCornerShape.of(dp);
    }
}

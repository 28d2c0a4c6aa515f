package unnamed;

/** Rounded shapes as the status and chip components name them (see RoundedCornerShape). */
public final class DpShapes {
    public static final RoundedCornerShape CIRCLE = RoundedCornerShape.CIRCLE;

    private DpShapes() {
    }

    public static RoundedCornerShape rounded(float dp) {
        return RoundedCornerShape.of(dp);
    }
}

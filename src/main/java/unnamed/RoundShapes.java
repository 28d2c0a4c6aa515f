package unnamed;

/** Shapes as some screens name them (see Shapes). */
public final class RoundShapes {
    public static final RoundedCornerShape CIRCLE = RoundedCornerShape.CIRCLE;

    private RoundShapes() {
    }

    public static RoundedCornerShape rounded(float dp) {
        return RoundedCornerShape.of(dp);
    }
}

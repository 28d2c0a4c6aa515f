package unnamed;

/** Shapes as some screens name them (see Shapes). */
public final class DpFactory {
    public static final RoundedCornerShape CIRCLE = RoundedCornerShape.CIRCLE;

    private DpFactory() {
    }

    public static RoundedCornerShape rounded(float dp) {
        return RoundedCornerShape.of(dp);
    }
}

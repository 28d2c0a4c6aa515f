package unnamed;

/** The shapes the screens use: rectangle, circle, rounded corners in dp, and the card shape. */
public final class Shapes {
    public static final RoundedCornerShape RECTANGLE = RoundedCornerShape.RECTANGLE;
    public static final RoundedCornerShape rectangle = RoundedCornerShape.RECTANGLE;
    public static final RoundedCornerShape CIRCLE = RoundedCornerShape.CIRCLE;
    public static final RoundedCornerShape card = RoundedCornerShape.of(12f);

    private Shapes() {
    }

    public static RoundedCornerShape rounded(float dp) {
        return RoundedCornerShape.of(dp);
    }
}

package unnamed;

/** Shapes the app's rows and cards use. */
public final class AppShapes {
    public static final Shape rectangle = RoundedCornerShape.RECTANGLE;

    private AppShapes() {
    }
}

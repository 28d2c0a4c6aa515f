package unnamed;

/** UI helpers as some widgets name them: border draws a widthDp outline of color around shape. */
public final class UiUtils {
    private UiUtils() {
    }

    public static Modifier border(Combinable modifier, float widthDp, long color, Shape shape) {
        return Borders.border(modifier, widthDp, color, shape);
    }
}

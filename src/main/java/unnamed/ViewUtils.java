package unnamed;

/** Shapes and view helpers as the add-source and player screens (LocalLookup) name them. */
public final class ViewUtils {
    /** The plain rectangle that backgrounds are drawn in. */
    public static final RoundedCornerShape RECTANGLE = RoundedCornerShape.RECTANGLE;

    /** The status bar's and the navigation bar's insets (see WindowInsetsElement). */
    public static final WindowInsetsElement STATUS_BARS = WindowInsetsElement.STATUS_BARS;
    public static final WindowInsetsElement NAVIGATION_BARS = WindowInsetsElement.NAVIGATION_BARS;

    /** modifier padded by the window's insets of the given bars. */
    public static Modifier windowInsetsPadding(Modifier modifier, WindowInsetsElement insets) {
        return modifier.then(insets);
    }

    private ViewUtils() {
    }
}

package unnamed;

/**
 * The rectangle shape as the premium screens name it (see Shapes), and their window-insets
 * padding: the whole screen keeps clear of the status bar (OUTER_INSETS), its scrolling body of
 * the navigation bar (CONTENT_INSETS).
 */
public final class LayoutExtras {
    public static final RoundedCornerShape RECTANGLE = RoundedCornerShape.RECTANGLE;
    public static final WindowInsetsElement OUTER_INSETS = WindowInsetsElement.STATUS_BARS;
    public static final WindowInsetsElement CONTENT_INSETS = WindowInsetsElement.NAVIGATION_BARS;

    /** Pads modifier by the window insets (Compose's windowInsetsPadding). */
    public static Modifier withInsets(Combinable modifier, WindowInsetsElement insets) {
        return ((Modifier) modifier).then(insets);
    }

    private LayoutExtras() {
    }
}

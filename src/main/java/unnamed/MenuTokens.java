package unnamed;

/**
 * Measures of a context menu item (Compose's context-menu spec): dp paddings and icon size, and
 * the label's text values. The item passes LINE_HEIGHT where the style takes letter spacing and
 * LETTER_SPACING where it takes line height, so each holds the value of the place it is passed
 * to (0.1 sp letter spacing, 20 sp line height); TEXT_FLAGS is the text alignment (5, start).
 */
public final class MenuTokens {
    public static final Alignment ITEM_ALIGNMENT = Alignment.CENTER_VERTICALLY;
    public static final float HORIZONTAL_PADDING = 12f;
    public static final float VERTICAL_PADDING = 8f;
    public static final float ICON_SIZE = 24f;
    public static final long FONT_SIZE = TextUnits.sp(14);
    public static final FontWeight FONT_WEIGHT = FontWeights.medium;
    public static final long LINE_HEIGHT = TextStyle.sp(0.1f);
    public static final int TEXT_FLAGS = 5;
    public static final long LETTER_SPACING = TextUnits.sp(20);

    private MenuTokens() {
    }
}

package unnamed;

/**
 * Text as the search screen calls it: Compose's Text overload without text alignment whose
 * arguments are text, modifier, colour, size, weight, letter spacing, line height, overflow, soft
 * wrap, max lines, min lines, the layout callback (unused) and style; bit k of defaults leaves
 * argument k out. Drawn by TextBlock, whose default bits sit at other places.
 */
public final class TextLines {
    /** For each argument place of this overload, the place of the same argument in TextBlock.text (-1: none). */
    private static final int[] TEXT_BLOCK_PLACE = {0, 1, 2, 3, 5, 7, 10, 12, 13, 14, 15, -1, 17};

    private TextLines() {
    }

    public static void line(String text, Combinable modifier, long color, long fontSize, FontWeight weight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        int mapped = 1 << 9;
        for (int place = 0; place < TEXT_BLOCK_PLACE.length; place++) {
            if ((defaults & (1 << place)) != 0 && TEXT_BLOCK_PLACE[place] >= 0) {
                mapped |= 1 << TEXT_BLOCK_PLACE[place];
            }
        }
        TextBlock.text(text, modifier, color, fontSize, weight, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, mapped);
    }
}

package unnamed;

/**
 * Text in the shape of material Text as compiled code calls it: text, modifier, colour, size,
 * weight, letter spacing, line height, overflow (2 ends in an ellipsis), soft wrap, max and min
 * lines, the layout callback (unused here) and the style. Bits of {@code defaults} follow the full
 * Text signature: 1 modifier, 2 colour, 3 size, 5 weight, 7 letter spacing, 10 line height, 11
 * overflow, 12 soft wrap, 13 max lines, 14 min lines, 16 style (see TextBlock, which draws it).
 */
public final class TvTexts {
    private TvTexts() {
    }

    public static void text(String text, Combinable modifier, long color, long fontSize, FontWeight weight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        int mask = defaults & 0x7FF;
        mask |= (defaults & (1 << 11)) << 1;
        mask |= (defaults & (1 << 12)) << 1;
        mask |= (defaults & (1 << 13)) << 1;
        mask |= (defaults & (1 << 14)) << 1;
        mask |= (defaults & (1 << 16)) << 1;
        mask |= 1 << 9;
        // As material Text: with no colour of its own or its style's, the text takes the content colour around it.
        if (((mask & 4) != 0 || color == 0 || !Colors.isSpecified(color)) && (style == null || !Colors.isSpecified(style.color))) {
            Object local = composer.consume(NodeFactories.DEFAULT_FACTORY);
            color = local instanceof ColorValue ? ((ColorValue) local).value : ((ColorConstants) local).packedValue;
            mask &= ~4;
        }
        TextBlock.text(text, modifier, color, fontSize, weight, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, mask);
    }
}

package unnamed;

/**
 * BasicText as the player names it: text, modifier, style, the layout callback (unused here),
 * overflow (2 ends in an ellipsis), soft wrap, max and min lines. Bits of {@code defaults}: 1
 * modifier, 2 style, 4 overflow, 5 soft wrap, 6 max lines, 7 min lines (see TextBlock).
 */
public final class KiOps {
    private KiOps() {
    }

    public static void text(String text, Combinable modifier, TextStyle style, Object onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int defaults) {
        // Colour, size, weight, spacing, alignment and line height come from the style.
        int mask = 0x7FC;
        mask |= (defaults & 2) != 0 ? 2 : 0;
        mask |= (defaults & 4) != 0 ? 1 << 17 : 0;
        mask |= (defaults & 0x10) != 0 ? 1 << 12 : 0;
        mask |= (defaults & 0x20) != 0 ? 1 << 13 : 0;
        mask |= (defaults & 0x40) != 0 ? 1 << 14 : 0;
        mask |= (defaults & 0x80) != 0 ? 1 << 15 : 0;
        TextBlock.text(text, modifier, 0L, 0L, null, 0L, null, 0L, overflow, softWrap, maxLines, minLines, style, composer, changed, 0,
                mask);
    }
}

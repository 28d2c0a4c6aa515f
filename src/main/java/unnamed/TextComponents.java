/*
 * Forwards Material's Text to Texts under the name titleText. Both overloads pass every argument
 * through unchanged, so the defaults mask must use the bit positions of the Texts method it
 * reaches.
 */
package unnamed;

/** Material's Text as the episode rows name it (see Texts). */
public final class TextComponents {
    private TextComponents() {
    }

    /**
     * This overload takes an onTextLayout callback and goes to Texts.Text.
     */
    public static void titleText(String text, Combinable modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        Texts.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * This overload takes a text decoration instead of onTextLayout and goes to Texts.text, with
     * decoration placed after letter spacing.
     */
    public static void titleText(String text, Combinable modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}

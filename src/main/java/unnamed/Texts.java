package unnamed;

/**
 * Material's Text as the theme and the sign-in screens call it (drawn by TvTexts / TextBlock with the
 * compiled default mask), and small string helpers. The style is a TextStyle (another style object,
 * or null, leaves the defaults).
 */
public final class Texts {
    private Texts() {
    }

    public static void Text(String text, Combinable modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        TvTexts.text(text, modifier, color, fontSize, fontWeight instanceof FontWeight ? (FontWeight) fontWeight : null,
                letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style instanceof TextStyle ? (TextStyle) style : null, composer, changed, changed1, defaults);
    }

    /** Text with a text decoration argument after the letter spacing (not drawn). */
    public static void text(String text, Combinable modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                minLines, null, style, composer, changed, changed1, defaults);
    }

    public static boolean isBlank(String s) {
        return s.chars().allMatch(Character::isWhitespace);
    }

    /** prefix + number + suffix, as "Disponible pour 74 % des chaînes visibles". */
    public static String surround(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String localized(String french, String english) {
        return Strings.localized(french, english);
    }
}

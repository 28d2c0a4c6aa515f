package unnamed;

/**
 * Material's Text as the theme and the sign-in screens call it, and small string helpers. The
 * style is a TextStyle (another style object, or null, leaves the defaults).
 * Colour and size given as 0 (or unspecified) come from the style, else light text at 16 sp, so
 * text reads on the dark background. maxLines 0 means no limit; overflow 2 (Ellipsis) ends cut
 * text in an ellipsis. Long text wraps onto the lines allowed.
 */
public final class Texts {
    private Texts() {
    }

    public static void Text(String text, Combinable modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        TextStyle base = style instanceof TextStyle ? (TextStyle) style : TextStyle.DEFAULT;
        long textColor = color != 0 && Colors.isSpecified(color) ? color
                : Colors.isSpecified(base.color) && base.color != 0 ? base.color : BasicUi.TEXT;
        long size = fontSize != 0 ? fontSize : base.fontSize != 0 ? base.fontSize : TextStyle.sp(16);
        int weight = fontWeight instanceof FontWeight ? ((FontWeight) fontWeight).weight : 0;
        TextStyle merged = base.merge(new TextStyle(textColor, size, weight, false, null, letterSpacing, lineHeight, -1, false, false));
        Modifier m = modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT,
                Modifiers.text(m, text, merged, textColor, maxLines > 0 ? maxLines : Integer.MAX_VALUE, true, overflow == 2));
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

package unnamed;

/**
 * Text as the screens call it (Compose's Text with the compiled default mask). A bit set in
 * {@code defaults} means the argument at that place of the full Text signature was left out: 1
 * modifier, 2 colour, 3 size, 5 weight, 7 letter spacing, 9 alignment, 10 line height, 12 overflow
 * (2 ends in an ellipsis), 13 soft wrap, 14 max lines, 15 min lines, 17 style. Given values win over
 * the style; the colour falls back to the style's, then to a button's content colour, then to white.
 */
public final class TextBlock {
    /** The style text takes when it is given none (LocalTextStyle); TextComposables.provideStyle provides it. */
    public static final CompositionLocal LOCAL_STYLE = new CompositionLocal(() -> TextStyle.DEFAULT);

    private TextBlock() {
    }

    public static void text(String text, Combinable modifier, long color, long fontSize, FontWeight weight, long letterSpacing,
            TextTransform align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        TextStyle given = new TextStyle(0L, (defaults & 8) != 0 ? 0L : fontSize, (defaults & 0x20) != 0 ? null : weight, null,
                (defaults & 0x80) != 0 ? 0L : letterSpacing, (defaults & 0x200) != 0 || align == null ? 0 : align.value,
                (defaults & 0x400) != 0 ? 0L : lineHeight, 0);
        TextStyle merged = ((defaults & 0x20000) != 0 || style == null ? (TextStyle) composer.consume(LOCAL_STYLE) : style).merge(given);
        if (merged.fontSize == 0) {
            merged = merged.merge(new TextStyle(Colors.UNSPECIFIED, TextStyle.sp(16), 0, false, null, 0, 0, -1, false, false));
        }
        long textColor = (defaults & 4) == 0 && Colors.isSpecified(color) && color != 0 ? color
                : Colors.isSpecified(merged.color) ? merged.color : contentColor(composer);
        int lines = (defaults & 0x4000) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        boolean wrap = (defaults & 0x2000) != 0 || softWrap;
        boolean ellipsis = (defaults & 0x1000) == 0 && overflow == 2;
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT, Modifiers.text(base, text, merged, textColor, lines, wrap, ellipsis));
    }

    /** The content colour a button gives its label (LocalContentColor, ButtonContentBlock), else white. */
    static long contentColor(Composer composer) {
        Object provided = composer.consume(NodeFactories.DEFAULT_FACTORY);
        return provided instanceof ColorValue ? ((ColorValue) provided).value : BasicUi.TEXT;
    }

    public static void show(String text, Combinable modifier, long color, long fontSize, FontWeight weight, long letterSpacing,
            TextTransform align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, weight, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines, style,
                composer, changed, changed1, defaults);
    }

    public static void Text(String text, Combinable modifier, long color, long fontSize, FontWeight weight, long letterSpacing,
            TextTransform align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, weight, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines, style,
                composer, changed, changed1, defaults);
    }

    /**
     * Styled text (Text of an annotated string): the colour and size given win over the style's; a
     * maxLines of 0 or less means no limit, and the text wraps unless it is limited to one line;
     * overflow 2 ends it in an ellipsis.
     */
    public static void richText(AnnotatedText text, Combinable modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
            Object onTextLayout, TextStyle style, Composer composer, int changed) {
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        TextStyle merged = (style == null ? (TextStyle) composer.consume(LOCAL_STYLE) : style)
                .merge(new TextStyle(0L, fontSize, null, null, letterSpacing, 0, lineHeight, 0));
        if (merged.fontSize == 0) {
            merged = merged.merge(new TextStyle(Colors.UNSPECIFIED, TextStyle.sp(16), 0, false, null, 0, 0, -1, false, false));
        }
        long textColor = Colors.isSpecified(color) && color != 0 ? color
                : Colors.isSpecified(merged.color) ? merged.color : contentColor(composer);
        int lines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT,
                Modifiers.text(base, text.text, merged, textColor, lines, softWrap || lines > 1, overflow == 2));
    }
}

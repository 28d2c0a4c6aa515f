package unnamed;

/** Text under the short name some screens call it by: b is TextBlock.text, same arguments (a style that is not a TextStyle leaves the default). */
public final class yf4 {
    private yf4() {
    }

    public static void b(String text, Combinable modifier, long color, long fontSize, FontWeight weight, long letterSpacing,
            TextTransform align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        TextBlock.text(text, modifier, color, fontSize, weight, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines,
                style instanceof TextStyle ? (TextStyle) style : null, composer, changed, changed1, defaults);
    }
}

package unnamed;

/** The premium notes' text theme: one body style (see LocalTextTheme). */
public final class TextTheme {
    public final TextAppearance bodyStyle;

    public TextTheme(TextAppearance bodyStyle) {
        this.bodyStyle = bodyStyle;
    }
}

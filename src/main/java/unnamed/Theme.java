package unnamed;

/**
 * The text style the screens' section headers read from the composition (LocalTheme.current): Material's
 * titleMedium, 16 sp medium, in the content colour.
 */
public final class Theme {
    public final TextAppearance textStyle;

    public Theme(TextAppearance textStyle) {
        this.textStyle = textStyle;
    }
}

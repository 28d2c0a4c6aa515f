package unnamed;

/** The theme's composition local of TV surface colours (by default the app's), and the content colour on one of them. */
public final class ThemeLocals {
    public static final CompositionLocal COLORS = new CompositionLocal(() -> new ThemeColors(TextColor.background,
            TextColor.onBackground, AppColors.ACCENT, AppColors.ON_ACCENT, AppColors.OUTLINE, TextColor.border));

    /** The type scale (see TypographyLocals) as the profile screens read it. */
    public static final CompositionLocal tokens = TypographyLocals.localTypography;

    private ThemeLocals() {
    }

    /** The colour for content on a theme colour: onBackground on the background, onAccent on the accent, else onBackground. */
    public static long contentColorFor(long color, Composer composer) {
        ThemeColors colors = (ThemeColors) composer.consume(COLORS);
        if (color == colors.accent) {
            return colors.onAccent;
        }
        return colors.onBackground;
    }
}

package unnamed;

/**
 * The fifteen text styles of the type scale (Material's Typography), largest first, and the names
 * some screens read them by: title, headline, body, label, and the programme row's styles.
 * The screens reach it through several locals and class names (SettingsState, ThemeTokens,
 * AppTypography, TypeScale); every instance the theme provides is a Typography, the last class of
 * that chain, so each cast holds.
 */
public class TextStyles {
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    public final TextStyle title;
    public final TextStyle titleStyle;
    public final TextStyle headline;
    public final TextStyle headlineStyle;
    public final TextStyle bodyStyle;
    public final TextStyle labelStyle;
    public final TextStyle programmeStyle;
    public final TextStyle subtitleStyle;
    public final TextStyle timeStyle;
    public final TextStyle headerStyle;
    public final TextStyle headingStyle;
    public final TextStyle captionStyle;
    public final TextStyle footerStyle;
    public final TextStyle noteStyle;
    public final TextStyle bodyColor;
    public final TextStyle contentStyle;
    public final TextStyle body;
    public final TextStyle small;
    public final TextStyle label;

    public TextStyles(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge,
            TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium,
            TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge,
            TextStyle labelMedium, TextStyle labelSmall) {
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        this.title = titleLarge;
        this.titleStyle = titleMedium;
        this.headline = headlineMedium;
        this.headlineStyle = headlineSmall;
        this.bodyStyle = bodyMedium;
        this.labelStyle = labelLarge;
        this.programmeStyle = titleMedium;
        this.subtitleStyle = bodySmall;
        this.timeStyle = labelMedium;
        this.headerStyle = titleLarge;
        this.headingStyle = titleMedium;
        this.captionStyle = bodySmall;
        this.footerStyle = labelSmall;
        this.noteStyle = bodySmall;
        this.bodyColor = bodyMedium;
        this.contentStyle = bodyLarge;
        this.body = bodyMedium;
        this.small = bodySmall;
        this.label = labelMedium;
    }
}

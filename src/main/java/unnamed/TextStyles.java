package unnamed;

/**
 * The fifteen text styles of the type scale (Material's Typography), largest first, and the names
 * some screens read them by: title, headline, body, label, and the programme row's styles.
 * The screens reach it through several locals and class names (SettingsState, ThemeTokens,
 * AppTypography, TypeScale); every instance the theme provides is a Typography, the last class of
 * that chain, so each cast holds. Each style is kept as a TextStyleSpec, the type the screens read it as.
 */
public class TextStyles {
    public final TextStyleSpec displayLarge;
    public final TextStyleSpec displayMedium;
    public final TextStyleSpec displaySmall;
    public final TextStyleSpec headlineLarge;
    public final TextStyleSpec headlineMedium;
    public final TextStyleSpec headlineSmall;
    public final TextStyleSpec titleLarge;
    public final TextStyleSpec titleMedium;
    public final TextStyleSpec titleSmall;
    public final TextStyleSpec bodyLarge;
    public final TextStyleSpec bodyMedium;
    public final TextStyleSpec bodySmall;
    public final TextStyleSpec labelLarge;
    public final TextStyleSpec labelMedium;
    public final TextStyleSpec labelSmall;

    public final TextStyleSpec title;
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec headline;
    public final TextStyleSpec headlineStyle;
    public final TextStyleSpec bodyStyle;
    public final TextStyleSpec labelStyle;
    public final TextStyleSpec programmeStyle;
    public final TextStyleSpec subtitleStyle;
    public final TextStyleSpec timeStyle;
    public final TextStyleSpec headerStyle;
    public final TextStyleSpec headingStyle;
    public final TextStyleSpec captionStyle;
    public final TextStyleSpec footerStyle;
    public final TextStyleSpec noteStyle;
    public final TextStyleSpec bodyColor;
    public final TextStyleSpec contentStyle;
    public final TextStyleSpec body;
    public final TextStyleSpec small;
    public final TextStyleSpec label;

    public TextStyles(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge,
            TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium,
            TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge,
            TextStyle labelMedium, TextStyle labelSmall) {
        this.displayLarge = TextStyleSpec.of(displayLarge);
        this.displayMedium = TextStyleSpec.of(displayMedium);
        this.displaySmall = TextStyleSpec.of(displaySmall);
        this.headlineLarge = TextStyleSpec.of(headlineLarge);
        this.headlineMedium = TextStyleSpec.of(headlineMedium);
        this.headlineSmall = TextStyleSpec.of(headlineSmall);
        this.titleLarge = TextStyleSpec.of(titleLarge);
        this.titleMedium = TextStyleSpec.of(titleMedium);
        this.titleSmall = TextStyleSpec.of(titleSmall);
        this.bodyLarge = TextStyleSpec.of(bodyLarge);
        this.bodyMedium = TextStyleSpec.of(bodyMedium);
        this.bodySmall = TextStyleSpec.of(bodySmall);
        this.labelLarge = TextStyleSpec.of(labelLarge);
        this.labelMedium = TextStyleSpec.of(labelMedium);
        this.labelSmall = TextStyleSpec.of(labelSmall);
        this.title = this.titleLarge;
        this.titleStyle = this.titleMedium;
        this.headline = this.headlineMedium;
        this.headlineStyle = this.headlineSmall;
        this.bodyStyle = this.bodyMedium;
        this.labelStyle = this.labelLarge;
        this.programmeStyle = this.titleMedium;
        this.subtitleStyle = this.bodySmall;
        this.timeStyle = this.labelMedium;
        this.headerStyle = this.titleLarge;
        this.headingStyle = this.titleMedium;
        this.captionStyle = this.bodySmall;
        this.footerStyle = this.labelSmall;
        this.noteStyle = this.bodySmall;
        this.bodyColor = this.bodyMedium;
        this.contentStyle = this.bodyLarge;
        this.body = this.bodyMedium;
        this.small = this.bodySmall;
        this.label = this.labelMedium;
    }
}

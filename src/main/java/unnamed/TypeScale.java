package unnamed;

/** The type scale as some screens cast it (see TextStyles, Typography). */
public class TypeScale extends AppTypography {
    /** The composition local holding the type scale (see TypographyLocals). */
    public static final LocalKey local = TypographyLocals.localTypography;

    /** labelLarge, typed as the timeline bar reads it (hides TextStyles.labelStyle). */
    public final TextStyleSpec labelStyle;

    public TypeScale(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge,
            TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium,
            TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge,
            TextStyle labelMedium, TextStyle labelSmall) {
        super(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge,
                titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
        this.labelStyle = TextStyleSpec.copyWith(labelLarge, 0L, 0L, null, null, 0L, 0L, null, null, 1);
    }
}

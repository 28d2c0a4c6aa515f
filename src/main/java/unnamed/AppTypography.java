/*
 * A subtype of ThemeTokens for the type scale: fifteen text styles, display through label, each
 * passed unchanged and in the same order to the ThemeTokens constructor.
 */
package unnamed;

/** The type scale as the channel options read it (see TextStyles). */
public class AppTypography extends ThemeTokens {
    public AppTypography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge,
            TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium,
            TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge,
            TextStyle labelMedium, TextStyle labelSmall) {
        // ThemeTokens takes these styles by position, so the argument order must match its
        // parameters; every argument has the same type, so a swapped pair would still compile.
        super(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge,
                titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }
}

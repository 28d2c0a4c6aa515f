package unnamed;

/**
 * MaterialTheme as the app's theme calls it: gives its content the colour scheme (LocalTheme.KEY) and
 * the type scale (TypographyLocals.LOCAL); a null argument keeps what the composition already provides.
 */
public final class ThemeComposables {
    private ThemeComposables() {
    }

    public static void MaterialTheme(ColorScheme colorScheme, Object shapes, Typography typography, Object content,
            Composer composer, int changed) {
        java.util.ArrayList<Object> values = new java.util.ArrayList<>();
        if (colorScheme != null) {
            values.add(new ProvidedValue(LocalTheme.KEY, colorScheme));
        }
        if (typography != null) {
            values.add(new ProvidedValue(TypographyLocals.LOCAL, typography));
        }
        composer.provide(values.toArray(), content, 0);
    }
}

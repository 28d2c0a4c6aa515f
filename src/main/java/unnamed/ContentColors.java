package unnamed;

/**
 * Material's colour-scheme locals as the surface reads them: the scheme (LocalTheme.KEY), whether
 * surfaces get the tonal-elevation tint (LocalTonalElevationEnabled, on by default), and contentColorFor.
 */
public final class ContentColors {
    public static final CompositionLocal colorScheme = LocalTheme.KEY;
    public static final CompositionLocal overlayEnabled = new CompositionLocal(() -> Boolean.TRUE);

    private ContentColors() {
    }

    /**
     * The content colour for a background of the scheme (its "on" colour: onPrimary on primary, onSurface
     * on surface, …); for any other colour, the content colour the composition provides.
     */
    public static long contentColorFor(long background, Composer composer) {
        ColorScheme s = (ColorScheme) composer.consume(colorScheme);
        if (background == s.primary) {
            return s.onPrimary;
        } else if (background == s.secondary) {
            return s.onSecondary;
        } else if (background == s.tertiary) {
            return s.onTertiary;
        } else if (background == s.background) {
            return s.onBackground;
        } else if (background == s.error) {
            return s.onError;
        } else if (background == s.primaryContainer) {
            return s.onPrimaryContainer;
        } else if (background == s.secondaryContainer) {
            return s.onSecondaryContainer;
        } else if (background == s.tertiaryContainer) {
            return s.onTertiaryContainer;
        } else if (background == s.errorContainer) {
            return s.onErrorContainer;
        } else if (background == s.inverseSurface) {
            return s.inverseOnSurface;
        } else if (background == s.surface) {
            return s.onSurface;
        } else if (background == s.surfaceVariant) {
            return s.onSurfaceVariant;
        }
        return ((ColorConstants) composer.consume(NodeFactories.DEFAULT_FACTORY)).packedValue;
    }
}

package unnamed;

/**
 * The app's theme (AppTheme) under the name some content blocks call it: {@link #render} composes
 * content inside the theme; {@link #key} is the colour scheme local the theme provides.
 */
public final class ThemeWrapper {
    public static final CompositionKey key = LocalTheme.KEY;

    private ThemeWrapper() {
    }

    /** content is remembered as the theme's ComposableContent at this call site. */
    public static void render(ComposeConfig content, Composer composer, int changed) {
        AppTheme.ThemeWrapper(ComposeConfig.remember(-459506658, content, composer), composer, changed);
    }
}

package unnamed;

/**
 * MaterialTheme as the theme restarter calls it (ComposeLambda kind 3): gives its content the type
 * scale; the colours and shapes it takes carry no values of their own, so the content keeps the
 * colour scheme and shapes the composition already provides.
 */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(SurfaceColors colors, SurfaceShape shapes, TextStyles typography, Object content,
            Composer composer, int changed) {
        ThemeComposables.MaterialTheme(null, shapes, typography instanceof Typography ? (Typography) typography : null,
                content, composer, changed);
    }
}

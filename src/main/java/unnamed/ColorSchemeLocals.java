package unnamed;

/** The colour scheme's composition local as the theme names it (see LocalTheme). */
public final class ColorSchemeLocals {
    public static final CompositionLocal localColorScheme = LocalTheme.KEY;
    public static final CompositionLocal LOCAL = localColorScheme;

    private ColorSchemeLocals() {
    }
}

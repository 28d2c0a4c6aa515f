package unnamed;

/** The type-scale local as the premium screens name it (see TypographyLocals). */
public final class TvTypographyLocals {
    public static final CompositionLocal LOCAL_TYPOGRAPHY = TypographyLocals.localTypography;

    private TvTypographyLocals() {
    }
}

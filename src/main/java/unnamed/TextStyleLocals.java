package unnamed;

/** The type scale's composition local as the sign-in screens name it (see TypographyLocals). */
public final class TextStyleLocals {
    public static final CompositionLocal CURRENT = TypographyLocals.localTypography;
    public static final CompositionLocal current = CURRENT;

    private TextStyleLocals() {
    }
}

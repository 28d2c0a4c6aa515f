package unnamed;

/** The type scale's composition local as the legal screens name it (see TypographyLocals). */
public final class LocalThemeTokens {
    public static final ChildNodeFactory local = TypographyLocals.localTypography;

    private LocalThemeTokens() {
    }
}

package unnamed;

/** The type scale's composition local as the channel options menu names it (see TypographyLocals). */
public final class AppTypographyLocal {
    public static final LocalKey current = TypographyLocals.localTypography;

    private AppTypographyLocal() {
    }
}

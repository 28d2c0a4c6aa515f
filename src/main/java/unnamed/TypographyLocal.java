package unnamed;

/** The type-scale local as the source screens name it (see TypographyLocals). */
public final class TypographyLocal {
    public static final LocalKey LOCAL = TypographyLocals.localTypography;

    private TypographyLocal() {
    }
}

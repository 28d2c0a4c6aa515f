package unnamed;

/** The composition local of the type scale under the build's short name (see TypographyLocals). */
public final class rp4 {
    public static final ChildNodeFactory a = TypographyLocals.localTypography;

    private rp4() {
    }
}

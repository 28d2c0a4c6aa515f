package unnamed;

/** The composition local of the type scale under the build's other short name (see TypographyLocals). */
public final class sp4 {
    public static final ChildNodeFactory a = TypographyLocals.localTypography;

    private sp4() {
    }
}

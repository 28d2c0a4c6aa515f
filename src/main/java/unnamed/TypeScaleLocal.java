package unnamed;

/** The type scale's composition local as the channel options name it (see TypographyLocals). */
public final class TypeScaleLocal {
    public static final ChildNodeFactory current = TypographyLocals.localTypography;

    private TypeScaleLocal() {
    }
}

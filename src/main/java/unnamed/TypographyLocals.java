package unnamed;

/** The composition local holding the type scale (see TextStyles); Material's defaults when no theme provides one.
 * Every instance it holds is a Typography, so that the screens' casts (TextStyles, TypeScale) hold. */
public final class TypographyLocals {
    public static final ChildNodeFactory localTypography = new ChildNodeFactory(() -> new Typography(
            TypeDefaults.displayLarge, TypeDefaults.displayMedium, TypeDefaults.displaySmall, TypeDefaults.headlineLarge,
            TypeDefaults.headlineMedium, TypeDefaults.headlineSmall, TypeDefaults.titleLarge, TypeDefaults.titleMedium,
            TypeDefaults.titleSmall, TypeDefaults.bodyLarge, TypeDefaults.bodyMedium, TypeDefaults.bodySmall,
            TypeDefaults.labelLarge, TypeDefaults.labelMedium, TypeDefaults.labelSmall), (byte) 1);
    public static final CompositionLocal LOCAL_TYPOGRAPHY = localTypography;
    public static final CompositionLocal LOCAL_TYPE_SCALE = localTypography;
    public static final CompositionLocal LOCAL = localTypography;

    private TypographyLocals() {
    }
}

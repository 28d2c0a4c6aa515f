package unnamed;

/** The type scale's composition local as the settings rows name it (see TypographyLocals). */
public final class LocalSettingsKey {
    public static final ChildNodeFactory KEY = TypographyLocals.localTypography;
    public static final ChildNodeFactory CURRENT = KEY;

    private LocalSettingsKey() {
    }
}

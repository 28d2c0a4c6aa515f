package unnamed;

/**
 * The theme's colour scheme roles beyond the base colours of TextColor: containers and their
 * text, inverse roles (snackbars), error roles, the faint border and the scrim behind dialogs.
 * Dark navy and orange like the rest of the app, light text on every dark role.
 */
public final class ColorTokens {
    public static final long primaryContainer = Colors.color(0xFF5A3A14L);
    public static final long onPrimaryContainer = Colors.color(0xFFFFDDB8L);
    public static final long inversePrimary = Colors.color(0xFF8A5A1EL);
    public static final long secondary = Colors.color(0xFF6C8CFFL);
    public static final long onSecondary = TextColor.BACKGROUND;
    public static final long secondaryContainer = Colors.color(0xFF1E2C52L);
    public static final long onSecondaryContainer = Colors.color(0xFFDCE3FFL);
    public static final long tertiary = Colors.color(0xFF5BC4D6L);
    public static final long onTertiary = TextColor.BACKGROUND;
    public static final long tertiaryContainer = Colors.color(0xFF1A3F47L);
    public static final long onTertiaryContainer = Colors.color(0xFFCDEFF5L);
    public static final long inverseSurface = Colors.color(0xFFE6E9F0L);
    public static final long inverseOnSurface = TextColor.SURFACE;
    public static final long error = TextColor.ERROR;
    public static final long onError = Colors.color(0xFF2A0505L);
    public static final long errorContainer = Colors.color(0xFF5C1A1AL);
    public static final long onErrorContainer = Colors.color(0xFFFFDAD6L);
    public static final long borderVariant = Colors.color(0x1FFFFFFFL);
    public static final long scrim = Colors.BLACK;

    private ColorTokens() {
    }
}

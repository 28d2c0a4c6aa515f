package unnamed;

/** The app's colours (packed, see Colors): dark navy surfaces, warm orange accent, light text. */
public final class AppColors {
    /** The channel menu's colours: the logo placeholder's gradient, the progress and favourite highlight, other entries, muted text. */
    public static final long gradientStart = Colors.color(0xFF1E2740L);
    public static final long gradientEnd = Colors.color(0xFF121A2CL);
    public static final long highlight = Colors.color(0xFFF2A65AL);
    public static final long neutral = Colors.color(0xFFF5F7FAL);
    public static final long mutedText = Colors.color(0x66FFFFFFL);
    public static final long cardBackground = Colors.color(0xFF121A2CL);
    public static final long accent = Colors.color(0xFFF2A65AL);
    public static final long secondaryText = Colors.color(0xB3FFFFFFL);

    /** The premium screens' names: screen background, card, accent (and text on it), muted lines. */
    public static final long BACKGROUND = Colors.color(0xFF0A0F1CL);
    public static final long CARD = cardBackground;
    public static final long ACCENT = accent;
    public static final long ACCENT_TEXT = Colors.color(0xFFF7C08AL);
    public static final long ON_ACCENT = Colors.color(0xFF1A1206L);
    public static final long TEXT_SECONDARY = secondaryText;
    public static final long MUTED = Colors.color(0x66FFFFFFL);
    public static final long OUTLINE = Colors.color(0x33FFFFFFL);
    public static final long STATUS = Colors.color(0xFF7BD88FL);
    public static final long ERROR = Colors.color(0xFFFF6B6BL);

    private AppColors() {
    }
}

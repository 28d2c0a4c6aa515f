/*
 * Holds the app's colours as packed longs: a few base values made by Colors.color or read from
 * AppColors, and many aliases that copy them so each screen can use its own name. Every alias is a
 * plain copy taken when the class initialises, so changing a base value moves all its aliases with
 * it. The AppColors-backed ones follow whatever AppColors holds at that moment.
 */
package unnamed;

/**
 * The app's colours for text and surfaces (packed, see Colors), under the names the screens use:
 * navy surfaces, a warm orange accent and light text that reads on the dark TV background.
 * Lower-case names are the same colours as their upper-case ones, but label: the avatar's letter, ON_SURFACE on its bright circle.
 */
public final class TextColor {
    public static final long BACKGROUND = Colors.color(0xFF0B1120L);
    /**
     * SURFACE, ACCENT and SECONDARY are read from AppColors rather than built here, so they and
     * every name copied from them track AppColors.
     */
    public static final long SURFACE = AppColors.cardBackground;
    public static final long SURFACE_VARIANT = Colors.color(0xFF1E2740L);
    public static final long ACCENT = AppColors.accent;
    /**
     * PRIMARY and the other upper-case names set from another constant are aliases. Each must stay
     * below its source, because static fields initialise in textual order.
     */
    public static final long PRIMARY = ACCENT;
    public static final long ON_ACCENT = Colors.color(0xFF1A1204L);
    public static final long ON_PRIMARY = ON_ACCENT;
    public static final long ON_SURFACE = Colors.color(0xFFF5F7FAL);
    public static final long DEFAULT = ON_SURFACE;
    public static final long TITLE = ON_SURFACE;
    public static final long SELECTED = Colors.color(0x59F2A65AL);
    public static final long SECONDARY = AppColors.secondaryText;
    public static final long LABEL = SECONDARY;
    public static final long TERTIARY = Colors.color(0x99FFFFFFL);
    public static final long MUTED = TERTIARY;
    public static final long HINT = Colors.color(0x80FFFFFFL);
    public static final long PAST = HINT;
    public static final long INACTIVE = HINT;
    public static final long NEUTRAL = Colors.color(0x29FFFFFFL);
    public static final long OUTLINE = Colors.color(0x33FFFFFFL);
    public static final long EMPTY_SEGMENT = Colors.color(0x26FFFFFFL);
    public static final long REMAINING = EMPTY_SEGMENT;
    public static final long FILLED_SEGMENT = ACCENT;
    public static final long MARKER = ON_SURFACE;
    public static final long LINK = Colors.color(0xFF6C8CFFL);
    public static final long OVERLAY = Colors.color(0xF2070B14L);
    public static final long GRADIENT_END = Colors.color(0xF00B1120L);
    public static final long ERROR = Colors.color(0xFFFF6B6BL);

    /**
     * The lower-case names copy upper-case constants. dark maps to OVERLAY and backdrop to
     * BACKGROUND, so a change to either base colour moves them too.
     */
    public static final long background = BACKGROUND;
    public static final long backdrop = BACKGROUND;
    public static final long dark = OVERLAY;
    public static final long surface = SURFACE;
    public static final long cardBackground = SURFACE;
    public static final long surfaceVariant = SURFACE_VARIANT;
    public static final long primary = PRIMARY;
    public static final long accent = ACCENT;
    public static final long highlight = ACCENT;
    public static final long ring = ACCENT;
    public static final long badgeColor = ACCENT;
    public static final long onPrimary = ON_PRIMARY;
    public static final long accentText = ACCENT;
    public static final long onBackground = ON_SURFACE;
    public static final long titleColor = ON_SURFACE;
    /**
     * label is ON_SURFACE while labelColor is SECONDARY, so the two names are not interchangeable.
     */
    public static final long label = ON_SURFACE;
    public static final long labelColor = SECONDARY;
    public static final long onSurfaceVariant = SECONDARY;
    public static final long secondary = SECONDARY;
    public static final long secondaryText = SECONDARY;
    public static final long subtitleColor = SECONDARY;
    public static final long tertiary = TERTIARY;
    public static final long muted = MUTED;
    public static final long mutedText = MUTED;
    public static final long gray = MUTED;
    public static final long hint = HINT;
    /**
     * border is the only lower-case name not copied from a constant of this class; it reads
     * AppColors.ACCENT_TEXT.
     */
    public static final long border = AppColors.ACCENT_TEXT;
    public static final long error = ERROR;
    public static final long danger = ERROR;
    public static final long destructive = ERROR;

    /**
     * There are no instances; only the static constants are used.
     */
    private TextColor() {
    }
}

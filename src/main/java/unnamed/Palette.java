/*
 * Gives the app's colours the names the source and settings screens read, mostly copied from
 * TextColor, plus lower-case aliases and four icon references, all static finals set when the
 * class loads.
 */
package unnamed;

/** The app's colours under the names the source and settings screens use (see TextColor). */
public final class Palette {
    public static final long BACKGROUND = TextColor.BACKGROUND;
    public static final long SURFACE = TextColor.SURFACE;
    public static final long CARD = TextColor.SURFACE_VARIANT;
    public static final long SURFACE_MUTED = TextColor.NEUTRAL;
    public static final long ON_SURFACE = TextColor.ON_SURFACE;
    /**
     * ON_SURFACE_VARIANT, SECONDARY_TEXT and secondary hold the same colour, as do ACCENT and
     * HIGHLIGHT; retargeting one leaves the others as they are.
     */
    public static final long ON_SURFACE_VARIANT = TextColor.SECONDARY;
    public static final long SECONDARY_TEXT = TextColor.SECONDARY;
    public static final long MUTED_TEXT = TextColor.MUTED;
    public static final long OUTLINE = TextColor.OUTLINE;
    public static final long ACCENT = TextColor.ACCENT;
    /**
     * ACCENT_BRIGHT and SUCCESS are the only colours built from literal ARGB values through
     * Colors.color; the 0xFF top byte makes them opaque.
     */
    public static final long ACCENT_BRIGHT = Colors.color(0xFFFFC48AL);
    public static final long HIGHLIGHT = TextColor.ACCENT;
    public static final long ON_ACCENT = TextColor.ON_ACCENT;
    public static final long SUCCESS = Colors.color(0xFF7CCB9AL);
    public static final long ERROR = TextColor.ERROR;

    /**
     * surface and highlight copy SURFACE and HIGHLIGHT, so they follow those constants; black
     * alone comes from Colors rather than TextColor.
     */
    public static final long black = Colors.BLACK;
    public static final long surface = SURFACE;
    public static final long highlight = HIGHLIGHT;
    public static final long secondary = TextColor.SECONDARY;
    public static final long tertiary = TextColor.TERTIARY;
    public static final long muted = TextColor.MUTED;

    /** Icons of the premium settings rows (restore purchases, premium, adult content hidden/shown). */
    public static final TextStyle3 restoreIcon = Icons.REFRESH;
    public static final TextStyle3 premiumIcon = Icons.STAR;
    public static final TextStyle3 hiddenIcon = Icons.EYE_OFF;
    public static final TextStyle3 visibleIcon = Icons.EYE;

    private Palette() {
    }
}

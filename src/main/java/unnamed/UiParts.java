package unnamed;

/** Arrangements as some screens name them (see Arrangement). */
public final class UiParts {
    public static final Arrangement top = Arrangement.TOP;

    private UiParts() {
    }

    /**
     * An entry of the channel menu: the icon and label as one settings row (SettingsRows.row),
     * the icon in color (bit 2 of defaults, or 0: the light text colour), running onClick on OK.
     */
    public static void menuItem(TextStyle3 icon, String label, long color, Action onClick, Composer composer, int changed, int defaults) {
        long accent = (defaults & 4) != 0 ? 0L : color;
        SettingsRows.row(icon, label, null, accent, null, onClick, composer, 0, accent == 0L ? 8 | 16 : 16);
    }
}

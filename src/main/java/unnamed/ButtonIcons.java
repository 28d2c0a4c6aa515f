package unnamed;

/**
 * The icons of the settings screen's action buttons (back, terms of sale, add a source, visible
 * categories, profiles), from the app's icon set Icons.
 */
public final class ButtonIcons {
    public static final TextStyle3 back = Icons.BACK;
    public static final TextStyle3 terms = Icons.FILE;
    public static final TextStyle3 add = Icons.PLUS;
    public static final TextStyle3 categories = Icons.EYE;
    public static final TextStyle3 profiles = Icons.KEY;

    private ButtonIcons() {
    }
}

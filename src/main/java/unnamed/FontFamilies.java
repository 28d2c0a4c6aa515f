package unnamed;

/** The app's font families: the system sans-serif in regular, light and black cuts. */
public final class FontFamilies {
    public static final FontFamilySpec DEFAULT = new FontFamilySpec("sans-serif", 0);
    public static final FontFamilySpec PRIMARY = DEFAULT;
    public static final FontFamilySpec LIGHT = new FontFamilySpec("sans-serif-light", 0);
    public static final FontFamilySpec HEAVY = new FontFamilySpec("sans-serif-black", 0);

    private FontFamilies() {
    }
}

package unnamed;

/** The text style every style of the typography starts from: nothing given (TextStyle.Default). */
public final class TextDefaults {
    public static final TextStyleSpec baseStyle = new TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, 0);

    private TextDefaults() {
    }
}

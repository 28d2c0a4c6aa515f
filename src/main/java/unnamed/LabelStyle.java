package unnamed;

/** A text style as the avatar builds it: colour, size, weight, family, letter spacing, alignment, line height and the default mask (see TextStyle). */
public final class LabelStyle extends TextStyleSpec {
    public LabelStyle(long color, long fontSize, TextWeight fontWeight, TextStyle2 fontFamily, long letterSpacing, int textAlign, long lineHeight,
            int defaults) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, defaults);
    }
}

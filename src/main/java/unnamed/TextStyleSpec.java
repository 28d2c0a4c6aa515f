package unnamed;

/** A text style as some screens name it (see TextStyle); a TypeStyle too, as others read it. */
public class TextStyleSpec extends TypeStyle implements ComposeSpecText {
    public TextStyleSpec(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight,
            int defaults) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, defaults);
    }

    TextStyleSpec(TextStyle s, long color, long fontSize, int fontWeight, android.graphics.Typeface fontFamily, long letterSpacing,
            long lineHeight) {
        super(color, fontSize, fontWeight, s.italic, fontFamily, letterSpacing, lineHeight, s.textAlign, s.underline, s.lineThrough);
    }

    /**
     * A copy of base with the given values (Compose's TextStyle.copy as the typography calls it):
     * bit 0 of defaults leaves the colour out; an unspecified (0 or null) size, weight, family,
     * spacing or line height keeps the base's; the two trailing styles are not kept here.
     */
    public static TextStyleSpec copyWith(TextStyle base, long color, long fontSize, FontWeight fontWeight,
            android.graphics.Typeface fontFamily, long letterSpacing, long lineHeight, Object platformStyle, Object lineHeightStyle,
            int defaults) {
        return new TextStyleSpec(base, (defaults & 1) != 0 || color == 0 ? base.color : color,
                fontSize != 0 ? fontSize : base.fontSize, fontWeight != null ? fontWeight.weight : base.fontWeight,
                fontFamily != null ? fontFamily : base.fontFamily, letterSpacing != 0 ? letterSpacing : base.letterSpacing,
                lineHeight != 0 ? lineHeight : base.lineHeight);
    }

    /** The style itself when it already is a TextStyleSpec, else a TextStyleSpec with the same values. */
    public static TextStyleSpec of(TextStyle s) {
        return s instanceof TextStyleSpec ? (TextStyleSpec) s
                : new TextStyleSpec(s, s.color, s.fontSize, s.fontWeight, s.fontFamily, s.letterSpacing, s.lineHeight);
    }
}

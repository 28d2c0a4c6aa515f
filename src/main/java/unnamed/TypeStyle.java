package unnamed;

/**
 * A text style as some screens name it (see TextStyle). {@link #merge} is TextStyle.merge as
 * compiled code calls it: bits of {@code defaults} mark the values left out (0 colour, 1 size, 2
 * weight, 5 family, 7 letter spacing, 17 line height); the given ones win over the style's.
 */
public class TypeStyle extends TextStyle {
    public TypeStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight,
            int defaults) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, defaults);
    }

    /** The full style (see TextStyle), for the styles built from a typography (TextStyleSpec). */
    protected TypeStyle(long color, long fontSize, int fontWeight, boolean italic, android.graphics.Typeface fontFamily, long letterSpacing,
            long lineHeight, int textAlign, boolean underline, boolean lineThrough) {
        super(color, fontSize, fontWeight, italic, fontFamily, letterSpacing, lineHeight, textAlign, underline, lineThrough);
    }

    private TypeStyle(TextStyle s) {
        super(s.color, s.fontSize, s.fontWeight, s.italic, s.fontFamily, s.letterSpacing, s.lineHeight, s.textAlign, s.underline,
                s.lineThrough);
    }

    public static TypeStyle merge(TextStyle style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object unused1, Object unused2, int defaults) {
        TextStyle given = new TextStyle((defaults & 1) != 0 ? 0L : color, (defaults & 2) != 0 ? 0L : fontSize,
                (defaults & 4) != 0 ? null : fontWeight, (defaults & 0x20) != 0 ? null : fontFamily,
                (defaults & 0x80) != 0 ? 0L : letterSpacing, 0, (defaults & 0x20000) != 0 ? 0L : lineHeight, 0);
        return new TypeStyle((style == null ? TextStyle.DEFAULT : style).merge(given));
    }
}

package unnamed;

/** A text style as some screens name it (see TextStyle). */
public class TextAppearance extends TextStyleSpec {
    public TextAppearance(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight,
            int defaults) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, defaults);
    }
}

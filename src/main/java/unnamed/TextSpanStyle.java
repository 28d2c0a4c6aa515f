package unnamed;

/**
 * The character-level style of a text field's layout (Compose's SpanStyle as the text field code
 * types it): what text is painted with, its decoration lines, shadow and draw style. The long
 * constructor follows the Kotlin default-argument form: a set bit in mask (bit i for argument i)
 * takes that argument's default, so mask 65535 gives the default style (unspecified colour, no
 * decoration, no shadow).
 */
public final class TextSpanStyle {
    public final ForegroundStyle foreground;
    public final Decoration decoration;
    public final ShadowSpec shadow;
    /** Filled when null (the painter falls back to FillStyle). */
    public final DrawStyleSpec drawStyle;

    public TextSpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object geometricTransform, Object localeList, long background, Decoration decoration,
            ShadowSpec shadow, int mask) {
        long textColor = (mask & 1) != 0 ? ColorValue.UNSPECIFIED : color;
        this.foreground = textColor == ColorValue.UNSPECIFIED
                ? UnspecifiedForeground.INSTANCE : new SolidForeground(textColor);
        this.decoration = (mask & (1 << 12)) != 0 ? null : decoration;
        this.shadow = (mask & (1 << 13)) != 0 ? null : shadow;
        this.drawStyle = null;
    }
}

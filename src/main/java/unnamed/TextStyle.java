package unnamed;

import android.graphics.Typeface;

/**
 * How text looks: colour (packed), size, letter spacing and line height as text units (packed
 * longs: 0 unspecified, 1L<<32 | float bits for sp, 2L<<32 | float bits for em), weight 100..900,
 * italic, family, alignment (0 start, 1 centre, 2 end) and underline / strike-through.
 * {@link #merge} lets the other style's given values win.
 */
public class TextStyle implements vg4 {
    public static final long SP = 1L << 32;
    public static final long EM = 2L << 32;
    public static final TextStyle DEFAULT = new TextStyle(Colors.UNSPECIFIED, 0, 0, false, null, 0, 0, -1, false, false);

    public final long color;
    public final long fontSize;
    public final int fontWeight;
    public final boolean italic;
    public final Typeface fontFamily;
    public final long letterSpacing;
    public final long lineHeight;
    public final int textAlign;
    public final boolean underline;
    public final boolean lineThrough;

    public TextStyle(long color, long fontSize, int fontWeight, boolean italic, Typeface fontFamily, long letterSpacing,
            long lineHeight, int textAlign, boolean underline, boolean lineThrough) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.italic = italic;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
        this.underline = underline;
        this.lineThrough = lineThrough;
    }

    /**
     * The style as compiled code builds it: colour, size, weight (a FontWeight, or a holder of the
     * weight), family (a Typeface or a FontFamilySpec), letter spacing, Compose's text-align code (1
     * left, 2 right, 3 centre, 5 start, 6 end; 0 unspecified) and line height. Bits of
     * {@code defaults} are the compiled default mask; a left-out value reads as unspecified.
     */
    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int defaults) {
        this(color == 0 ? Colors.UNSPECIFIED : color, fontSize, weightOf(fontWeight), false, typefaceOf(fontFamily), letterSpacing,
                lineHeight, textAlign == 3 ? 1 : textAlign == 2 || textAlign == 6 ? 2 : textAlign == 0 ? -1 : 0, false, false);
    }

    static int weightOf(Object weight) {
        if (weight == null) {
            return 0;
        }
        if (weight instanceof FontWeight) {
            return ((FontWeight) weight).weight;
        }
        return (int) LinearGradientBrush.numberField(weight, int.class);
    }

    static Typeface typefaceOf(Object family) {
        if (family instanceof Typeface) {
            return (Typeface) family;
        }
        if (family instanceof FontFamilySpec) {
            return Typeface.create(((FontFamilySpec) family).familyName, Typeface.NORMAL);
        }
        return null;
    }

    public static long sp(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long em(float value) {
        return EM | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static float unitValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    /** Pixels for a text unit: sp scale with density and font scale, em with the font size. */
    public static float toPx(long unit, float density, float fontScale, float fontSizePx) {
        long type = unit & (0xFFL << 32);
        if (type == SP) {
            return unitValue(unit) * density * fontScale;
        }
        if (type == EM) {
            return unitValue(unit) * fontSizePx;
        }
        return Float.NaN;
    }

    public TextStyle merge(TextStyle other) {
        if (other == null) {
            return this;
        }
        return new TextStyle(Colors.isSpecified(other.color) ? other.color : color,
                other.fontSize != 0 ? other.fontSize : fontSize,
                other.fontWeight != 0 ? other.fontWeight : fontWeight,
                other.italic || italic,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                other.letterSpacing != 0 ? other.letterSpacing : letterSpacing,
                other.lineHeight != 0 ? other.lineHeight : lineHeight,
                other.textAlign >= 0 ? other.textAlign : textAlign,
                other.underline || underline,
                other.lineThrough || lineThrough);
    }

    /** The typeface of the family, weight and italic. */
    public Typeface typeface() {
        Typeface base = fontFamily != null ? fontFamily : Typeface.DEFAULT;
        int weight = fontWeight == 0 ? 400 : fontWeight;
        return Typeface.create(base, weight, italic);
    }
}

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
    /** The same style split as the style blend reads it: the character part and the paragraph part. */
    public final SpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;

    public TextStyle(long color, long fontSize, int fontWeight, boolean italic, Typeface fontFamily, long letterSpacing,
            long lineHeight, int textAlign, boolean underline, boolean lineThrough) {
        this(color, fontSize, fontWeight, italic, fontFamily, letterSpacing, lineHeight, textAlign, underline, lineThrough, null, null);
    }

    /** The style of a span part and a paragraph part (Compose's TextStyle(SpanStyle, ParagraphStyle)). */
    public TextStyle(SpanStyle span, ParagraphStyle paragraph) {
        this(span.a.color(), span.fontSize, span.fontWeight == null ? 0 : span.fontWeight.weight, span.fontStyle != null && span.fontStyle.a == 1,
                typefaceOf(span.fontFamily), span.letterSpacing, paragraph.lineHeight, alignOf(paragraph.textAlign),
                span.textDecoration != null && (span.textDecoration.a & 1) != 0, span.textDecoration != null && (span.textDecoration.a & 2) != 0, span, paragraph);
    }

    private TextStyle(long color, long fontSize, int fontWeight, boolean italic, Typeface fontFamily, long letterSpacing,
            long lineHeight, int textAlign, boolean underline, boolean lineThrough, SpanStyle span, ParagraphStyle paragraph) {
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
        this.spanStyle = span != null ? span : new SpanStyle(color, fontSize, fontWeight == 0 ? null : new FontWeight(fontWeight),
                italic ? new FontStyle(1) : null, null, fontFamily == null ? null : new PlatformFamily(fontFamily), null, letterSpacing, null, null,
                null, Colors.UNSPECIFIED, underline || lineThrough ? new TextDecoration((underline ? 1 : 0) | (lineThrough ? 2 : 0)) : null, null,
                (PlatformSpanStyle) null);
        this.paragraphStyle = paragraph != null ? paragraph
                : new ParagraphStyle(textAlign < 0 ? 0 : textAlign == 1 ? 3 : textAlign == 2 ? 6 : 5, 0, lineHeight, null, null, null, 0, 0, null);
    }

    /** Compose's text-align code (1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end, 0 unspecified) as this class keeps it. */
    static int alignOf(int code) {
        return code == 3 ? 1 : code == 2 || code == 6 ? 2 : code == 0 ? -1 : 0;
    }

    /**
     * A copy with some values replaced; bit n of {@code defaults} keeps this style's own value of
     * parameter n (0 color, 1 fontSize, 2 fontWeight, 3 fontFamily, 4 letterSpacing, 5 lineHeight).
     * The two trailing object slots of the compiled call are always defaulted by its callers.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object unusedA, Object unusedB, int defaults) {
        SpanStyle span = style.spanStyle;
        ParagraphStyle paragraph = style.paragraphStyle;
        ForegroundStyle foreground = (defaults & 1) != 0 ? span.a : color != Colors.UNSPECIFIED ? new SolidForeground(color) : UnspecifiedForeground.INSTANCE;
        FontFamily family = (defaults & 8) != 0 ? span.fontFamily : fontFamily instanceof Typeface ? new PlatformFamily((Typeface) fontFamily) : (FontFamily) fontFamily;
        SpanStyle newSpan = new SpanStyle(foreground, (defaults & 2) != 0 ? span.fontSize : fontSize, (defaults & 4) != 0 ? span.fontWeight : fontWeight,
                span.fontStyle, span.fontSynthesis, family, span.fontFeatureSettings, (defaults & 16) != 0 ? span.letterSpacing : letterSpacing,
                span.baselineShift, span.textGeometricTransform, span.localeList, span.background, span.textDecoration, span.shadow, span.platformStyle,
                span.drawStyle);
        ParagraphStyle newParagraph = (defaults & 32) != 0 ? paragraph : new ParagraphStyle(paragraph.textAlign, paragraph.textDirection, lineHeight,
                paragraph.textIndent, paragraph.platformStyle, paragraph.lineHeightStyle, paragraph.lineBreak, paragraph.hyphens, paragraph.textMotion);
        return new TextStyle(newSpan, newParagraph);
    }

    /** A font family of one platform typeface, so a style split into parts keeps its typeface. */
    static final class PlatformFamily extends FontFamily {
        final Typeface typeface;

        PlatformFamily(Typeface typeface) {
            this.typeface = typeface;
        }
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
        if (family instanceof PlatformFamily) {
            return ((PlatformFamily) family).typeface;
        }
        if (family instanceof id1) {
            return Typeface.create(((id1) family).name, Typeface.NORMAL);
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

/*
 * Immutable set of paragraph-level text attributes: alignment, direction, line height, indent,
 * platform style, line-height style, line break, hyphens and text motion. Each value is stored
 * twice, under a descriptive and a short field name, from the same constructor argument, so the
 * two never differ. merge passes this style and the other style's nine values to StyleMerger, and
 * equals, hashCode and toString use the nine descriptive fields.
 */
package unnamed;

public final class ParagraphStyle implements StyleMarker {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;
    // The same fields under the short names StyleMerger reads.
    public final int a;
    public final int b;
    public final long c;
    public final TextIndent d;
    public final PlatformParagraphStyle e;
    public final LineHeightStyle f;
    public final int g;
    public final int h;
    public final TextMotion i;

    /**
     * textAlign, textDirection, lineBreak and hyphens arrive as ints that toString names through
     * their describe helpers; lineHeight is a long that TextUnits reads, compares and formats.
     */
    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        this.a = textAlign;
        this.b = textDirection;
        this.c = lineHeight;
        this.d = textIndent;
        this.e = platformStyle;
        this.f = lineHeightStyle;
        this.g = lineBreak;
        this.h = hyphens;
        this.i = textMotion;
        TextUnitKind[] unitKinds = TextUnits.KINDS;
        // An unspecified line height skips the check; any other must have a value of at least
        // zero, so 0 passes and -2 is reported through CheckHelper.fail with a message ending in
        // (-2.0).
        if (!TextUnits.same(lineHeight, TextUnits.UNSPECIFIED) && (TextUnits.value(lineHeight) >= 0.0f ? 1 : 0) == 0) {
            CheckHelper.fail("lineHeight can't be negative (" + TextUnits.value(lineHeight) + ")");
        }
    }

    /**
     * A null other leaves this style as it is; otherwise the result is whatever StyleMerger builds
     * from this style and the other's nine values, so the rule for which side wins lives there.
     */
    public final ParagraphStyle merge(ParagraphStyle other) {
        if (other == null) {
            return this;
        }
        return StyleMerger.merge(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParagraphStyle) {
                ParagraphStyle other2 = (ParagraphStyle) other;
                // lineHeight is compared with TextUnits.same rather than ==, and the four object
                // fields, which may be null, through Collections2.safeEquals.
                if (this.textAlign == other2.textAlign && this.textDirection == other2.textDirection && TextUnits.same(this.lineHeight, other2.lineHeight) && Collections2.safeEquals(this.textIndent, other2.textIndent) && Collections2.safeEquals(this.platformStyle, other2.platformStyle) && Collections2.safeEquals(this.lineHeightStyle, other2.lineHeightStyle) && this.lineBreak == other2.lineBreak && this.hyphens == other2.hyphens && Collections2.safeEquals(this.textMotion, other2.textMotion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same factor-31 fold over the nine fields equals compares, each null object field adding
        // 0, so equal styles give equal hashes.
        int h0 = Integer.hashCode(this.textAlign) * 31;
        int h1 = JsonBodyBuilder.combineInt(this.textDirection, h0, 31);
        TextUnitKind[] unitKinds = TextUnits.KINDS;
        int h2 = HashUtil.combineLong(h1, 31, this.lineHeight);
        IndentSpec indent = this.textIndent;
        int h3 = (h2 + (indent != null ? indent.hashCode() : 0)) * 31;
        PlatformStyleSpec platform = this.platformStyle;
        int h4 = (h3 + (platform != null ? platform.hashCode() : 0)) * 31;
        LineHeightSpec lineHeightSpec = this.lineHeightStyle;
        int h5 = (h4 + (lineHeightSpec != null ? lineHeightSpec.hashCode() : 0)) * 31;
        int h6 = JsonBodyBuilder.combineInt(this.lineBreak, h5, 31);
        int h7 = JsonBodyBuilder.combineInt(this.hyphens, h6, 31);
        MotionSpec motion = this.textMotion;
        return h7 + (motion != null ? motion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The int fields print as names from their describe helpers and lineHeight through
        // TextUnits.format, not as raw numbers.
        String textAlignName = TextAlignment.describe(this.textAlign);
        String textDirectionName = TextDirections.describe(this.textDirection);
        String lineHeightText = TextUnits.format(this.lineHeight);
        String lineBreakName = LineBreaks.describe(this.lineBreak);
        String hyphensName = HyphenModes.describe(this.hyphens);
        StringBuilder builder = HashUtil.startDescription("ParagraphStyle(textAlign=", textAlignName, ", textDirection=", textDirectionName, ", lineHeight=");
        builder.append(lineHeightText);
        builder.append(", textIndent=");
        builder.append(this.textIndent);
        builder.append(", platformStyle=");
        builder.append(this.platformStyle);
        builder.append(", lineHeightStyle=");
        builder.append(this.lineHeightStyle);
        builder.append(", lineBreak=");
        HashUtil.appendFields(builder, lineBreakName, ", hyphens=", hyphensName, ", textMotion=");
        return builder.append(this.textMotion).append(")").toString();
    }
}

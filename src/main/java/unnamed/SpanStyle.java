/*
 * Immutable description of how a run of text is drawn: foreground, font, spacing, baseline,
 * locale, background, decoration, shadow, platform style and draw style. Every constructor funnels
 * into the ForegroundStyle one, and the mask constructor first swaps chosen arguments for
 * defaults. Equality is split in two: a compares the font, spacing, shift, transform, locale,
 * background and platform properties, b compares foreground, decoration, shadow and draw style,
 * and equals needs both. c combines this style with another through SpanStyleMerging, while
 * hashCode and toString walk every property in a fixed order.
 */
package unnamed;

public final class SpanStyle implements TextAnnotation {
    public final TextDecoration textDecoration;
    public final long fontSize;
    public final String fontFeatureSettings;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final long background;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    public final Shadow shadow;
    /**
     * Foreground read by b, c, hashCode and toString. It is the same object as textForeground,
     * because the last constructor sets both from one argument.
     */
    public final ForegroundStyle a;
    /** The foreground again, under the name the style blend reads. */
    public final TextForeground textForeground;
    public final DrawStyle drawStyle;
    public final PlatformSpanStyle platformStyle;

    /**
     * Each set bit of mask replaces one argument with a default before delegating, in argument
     * order: bit 1 is color, 2 fontSize, 4 fontWeight, and so on up to 8192 for shadow. Color and
     * length values fall back to Color.g or TextUnit.c, and object arguments fall back to null.
     * For example, mask 6 keeps color but sets fontSize to TextUnit.c and fontWeight to null.
     * platformStyle is always passed as null, and drawStyle ends up null.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, int mask) {
        this((mask & 1) != 0 ? Color.g : color, (mask & 2) != 0 ? TextUnit.c : fontSize, (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle, (mask & 16) != 0 ? null : fontSynthesis, (mask & 32) != 0 ? null : fontFamily, (mask & 64) != 0 ? null : fontFeatureSettings, (mask & 128) != 0 ? TextUnit.c : letterSpacing, (mask & 256) != 0 ? null : baselineShift, (mask & 512) != 0 ? null : textGeometricTransform, (mask & 1024) != 0 ? null : localeList, (mask & 2048) != 0 ? Color.g : background, (mask & 4096) != 0 ? null : textDecoration, (mask & 8192) != 0 ? null : shadow, null);
    }

    /**
     * True when this and spanStyle match in font size, weight, style, synthesis, family, feature
     * settings, letter spacing, baseline shift, geometric transform, locale list, background and
     * platform style. It ignores foreground, decoration, shadow and draw style, which b covers.
     * The same instance returns true at once.
     */
    public final boolean a(SpanStyle spanStyle) {
        if (this != spanStyle) {
            if (TextUnit.a(this.fontSize, spanStyle.fontSize) && ButtonBar.safeEquals(this.fontWeight, spanStyle.fontWeight) && ButtonBar.safeEquals(this.fontStyle, spanStyle.fontStyle) && ButtonBar.safeEquals(this.fontSynthesis, spanStyle.fontSynthesis) && ButtonBar.safeEquals(this.fontFamily, spanStyle.fontFamily) && ButtonBar.safeEquals(this.fontFeatureSettings, spanStyle.fontFeatureSettings) && TextUnit.a(this.letterSpacing, spanStyle.letterSpacing) && ButtonBar.safeEquals(this.baselineShift, spanStyle.baselineShift) && ButtonBar.safeEquals(this.textGeometricTransform, spanStyle.textGeometricTransform) && ButtonBar.safeEquals(this.localeList, spanStyle.localeList)) {
                long ownBackground = this.background;
                int colorField = Color.h;
                // Background is a packed long, so it is compared with LongEquality.equal rather
                // than as an object.
                if (LongEquality.equal(ownBackground, spanStyle.background) && ButtonBar.safeEquals(this.platformStyle, spanStyle.platformStyle)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Compares the properties that a leaves out: foreground, decoration, shadow and draw style,
     * each through ButtonBar.safeEquals.
     */
    public final boolean b(SpanStyle spanStyle) {
        if (!ButtonBar.safeEquals(this.a, spanStyle.a)) {
            return false;
        }
        if (!ButtonBar.safeEquals(this.textDecoration, spanStyle.textDecoration)) {
            return false;
        }
        if (!ButtonBar.safeEquals(this.shadow, spanStyle.shadow)) {
            return false;
        }
        if (!ButtonBar.safeEquals(this.drawStyle, spanStyle.drawStyle)) {
            return false;
        }
        return true;
    }

    /**
     * A null spanStyle returns this style with no new object. Otherwise this style is the base,
     * and every property of spanStyle goes to SpanStyleMerging.merge, with its foreground split
     * into color, brush and alpha.
     */
    public final SpanStyle c(SpanStyle spanStyle) {
        if (spanStyle == null) {
            return this;
        }
        ForegroundStyle foreground = spanStyle.a;
        return SpanStyleMerging.merge(this, foreground.color(), foreground.brush(), foreground.alpha(), spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontStyle, spanStyle.fontSynthesis, spanStyle.fontFamily, spanStyle.fontFeatureSettings, spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList, spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, spanStyle.platformStyle, spanStyle.drawStyle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpanStyle)) {
            return false;
        }
        SpanStyle spanStyle = (SpanStyle) obj;
        // Both halves must agree, so two styles that differ only in shadow pass a but fail b.
        return a(spanStyle) && b(spanStyle);
    }

    /**
     * Chains every property with the 31-multiplier pattern in declaration order. Null objects add
     * 0, and long values are mixed in by CommonHelpers.addLongHash. The foreground enters as its
     * color, brush and alpha rather than as one hash.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        ForegroundStyle foreground = this.a;
        long color = foreground.color();
        int colorField = Color.h;
        int colorHash = Long.hashCode(color) * 31;
        Brush brush = foreground.brush();
        int brushHash = (colorHash + (brush != null ? brush.hashCode() : 0)) * 31;
        int alphaHash = (Float.hashCode(foreground.alpha()) + brushHash) * 31;
        TextUnitType[] unitTypes = TextUnit.b;
        int fontSizeHash = CommonHelpers.addLongHash(alphaHash, 31, this.fontSize);
        FontWeight weight = this.fontWeight;
        int weightHash = (fontSizeHash + (weight != null ? weight.k : 0)) * 31;
        FontStyle style = this.fontStyle;
        int styleHash = (weightHash + (style != null ? Integer.hashCode(style.a) : 0)) * 31;
        FontSynthesis synthesis = this.fontSynthesis;
        int synthesisHash = (styleHash + (synthesis != null ? Integer.hashCode(synthesis.a) : 0)) * 31;
        FontFamily family = this.fontFamily;
        int familyHash = (synthesisHash + (family != null ? family.hashCode() : 0)) * 31;
        String featureSettings = this.fontFeatureSettings;
        int letterSpacingHash = CommonHelpers.addLongHash((familyHash + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31, 31, this.letterSpacing);
        BaselineShift shift = this.baselineShift;
        int shiftHash = (letterSpacingHash + (shift != null ? Float.hashCode(shift.a) : 0)) * 31;
        TextGeometricTransform transform = this.textGeometricTransform;
        int transformHash = (shiftHash + (transform != null ? transform.hashCode() : 0)) * 31;
        LocaleList locales = this.localeList;
        // A null locale list adds 0, like the other null properties.
        if (locales == null) {
            hashCode = 0;
        } else {
            hashCode = locales.k.hashCode();
        }
        int backgroundHash = CommonHelpers.addLongHash((transformHash + hashCode) * 31, 31, this.background);
        TextDecoration decoration = this.textDecoration;
        int decorationHash = (backgroundHash + (decoration != null ? decoration.a : 0)) * 31;
        Shadow shadowValue = this.shadow;
        int shadowHash = (decorationHash + (shadowValue != null ? shadowValue.hashCode() : 0)) * 31;
        PlatformSpanStyle platform = this.platformStyle;
        int platformHash = (shadowHash + (platform != null ? platform.hashCode() : 0)) * 31;
        DrawStyle draw = this.drawStyle;
        return platformHash + (draw != null ? draw.hashCode() : 0);
    }

    /**
     * Lists every property and reads the foreground as color, brush and alpha. The packed color
     * and text-unit longs go through Color.i and TextUnit.d instead of being printed raw.
     */
    @Override
    public final String toString() {
        ForegroundStyle foreground = this.a;
        String colorText = Color.i(foreground.color());
        Brush brush = foreground.brush();
        float alpha = foreground.alpha();
        String fontSizeText = TextUnit.d(this.fontSize);
        String letterSpacingText = TextUnit.d(this.letterSpacing);
        String backgroundText = Color.i(this.background);
        StringBuilder p = new StringBuilder("SpanStyle(color=");
        p.append(colorText);
        p.append(", brush=");
        p.append(brush);
        p.append(", alpha=");
        p.append(alpha);
        p.append(", fontSize=");
        p.append(fontSizeText);
        p.append(", fontWeight=");
        p.append(this.fontWeight);
        p.append(", fontStyle=");
        p.append(this.fontStyle);
        p.append(", fontSynthesis=");
        p.append(this.fontSynthesis);
        p.append(", fontFamily=");
        p.append(this.fontFamily);
        p.append(", fontFeatureSettings=");
        // Appends the feature settings, the letter-spacing label and value, and the baseline-shift
        // label in one call, so the output runs straight on into baselineShift.
        CommonHelpers.appendAll(p, this.fontFeatureSettings, ", letterSpacing=", letterSpacingText, ", baselineShift=");
        p.append(baselineShift);
        p.append(", textGeometricTransform=");
        p.append(textGeometricTransform);
        p.append(", localeList=");
        p.append(localeList);
        p.append(", background=");
        p.append(backgroundText);
        p.append(", textDecoration=");
        p.append(textDecoration);
        p.append(", shadow=");
        p.append(shadow);
        p.append(", platformStyle=");
        p.append(platformStyle);
        p.append(", drawStyle=");
        p.append(drawStyle);
        p.append(")");
        return p.toString();
    }

    /**
     * A color of 16L gets UnspecifiedForeground.INSTANCE, and any other value gets a
     * SolidForeground wrapping it. drawStyle is always null on this path.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformSpanStyle platformStyle) {
        this(color != 16L ? new SolidForeground(color) : UnspecifiedForeground.INSTANCE, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
    }

    /** The same with the foreground as the style blend types it (always a ForegroundStyle). */
    public SpanStyle(TextForeground foreground, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformSpanStyle platformStyle, DrawStyle drawStyle) {
        this((ForegroundStyle) foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle);
    }

    /**
     * The only constructor that assigns fields, and every other path ends here. No argument is
     * checked for null or copied.
     */
    public SpanStyle(ForegroundStyle foreground, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformSpanStyle platformStyle, DrawStyle drawStyle) {
        this.a = foreground;
        this.textForeground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }
}

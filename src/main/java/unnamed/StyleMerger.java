/*
 * Merges paragraph-style overrides into an existing ParagraphStyle. merge treats each argument as
 * unset when it is 0 or null, or, for lineHeight, when every bit under the 0xff00000000 mask is
 * clear. It returns the given style itself when every argument is unset or equal to the style's
 * value. Otherwise it builds a new ParagraphStyle that takes each set argument and the style's own
 * value for the rest.
 */
package unnamed;

public abstract class StyleMerger {
    public static final int DefaultFlags = 0;
    public static final long DefaultTextUnit;

    static {
        TextUnitType[] unitTypes = TextUnit.b;
        DefaultTextUnit = TextUnit.c;
    }

    public static final ParagraphStyle merge(ParagraphStyle style, int alignment, int direction, long lineHeight, TextIndent indent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion motion) {
        // Fast path that allocates nothing when the overrides would change nothing. For example,
        // alignment 0, a direction equal to style.b and every other argument unset returns style
        // as it is.
        if (alignment == 0 || alignment == style.a) {
            TextUnitType[] unitTypes = TextUnit.b;
            if (((lineHeight & 0xff00000000L) == 0L || TextUnit.a(lineHeight, style.c)) && (indent == null || indent.equals(style.d)) && (direction == 0 || direction == style.b)
                    && (platformStyle == null || platformStyle.equals(style.e)) && (lineHeightStyle == null || lineHeightStyle.equals(style.f)) && (lineBreak == 0 || lineBreak == style.g)
                    && (hyphens == 0 || hyphens == style.h) && (motion == null || motion.equals(style.i))) {
                return style;
            }
        }
        TextUnitType[] unitTypes = TextUnit.b;
        // A lineHeight of 0 has no bits under the mask, so style.c is kept. Any value with a bit
        // set there replaces it.
        long mergedLineHeight = (lineHeight & 0xff00000000L) == 0L ? style.c : lineHeight;
        TextIndent mergedIndent = indent == null ? style.d : indent;
        int mergedAlignment = alignment == 0 ? style.a : alignment;
        int mergedDirection = direction == 0 ? style.b : direction;
        PlatformParagraphStyle currentPlatformStyle = style.e;
        PlatformParagraphStyle mergedPlatformStyle = currentPlatformStyle != null && platformStyle == null ? currentPlatformStyle : platformStyle;
        LineHeightStyle mergedLineHeightStyle = lineHeightStyle == null ? style.f : lineHeightStyle;
        int mergedLineBreak = lineBreak == 0 ? style.g : lineBreak;
        int mergedHyphens = hyphens == 0 ? style.h : hyphens;
        TextMotion mergedMotion = motion == null ? style.i : motion;
        return new ParagraphStyle(mergedAlignment, mergedDirection, mergedLineHeight, mergedIndent, mergedPlatformStyle, mergedLineHeightStyle, mergedLineBreak, mergedHyphens, mergedMotion);
    }
}

package unnamed;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;

/**
 * A span style as the consent links build it (Compose's SpanStyle constructor with its default
 * mask): a bit set in mask leaves the argument at that place out (bit 0 colour, bit 12 the
 * decoration). Applied to a piece of annotated text it sets the colour and decoration lines.
 */
public final class SpanSpec {
    public final long color;
    public final Decoration decoration;

    public SpanSpec(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Decoration decoration, Object shadow, int mask) {
        this.color = (mask & 1) != 0 ? Colors.UNSPECIFIED : color;
        this.decoration = (mask & 0x1000) != 0 ? null : decoration;
    }

    /** Styles text from start (inclusive) to end (exclusive). */
    void applyTo(Spannable text, int start, int end) {
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (Colors.isSpecified(color)) {
            text.setSpan(new ForegroundColorSpan(Colors.toArgb(color)), start, end, flags);
        }
        if (decoration != null && (decoration.mask & 1) != 0) {
            text.setSpan(new UnderlineSpan(), start, end, flags);
        }
        if (decoration != null && (decoration.mask & 2) != 0) {
            text.setSpan(new StrikethroughSpan(), start, end, flags);
        }
    }
}

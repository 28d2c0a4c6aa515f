package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

/**
 * A string with styled ranges (an annotated string), turned into android spans: colour, size,
 * weight and italic, underline and strike-through of each range.
 */
public final class AnnotatedText {
    public final SpannableString text;
    private final float density;
    private final float fontScale;

    public AnnotatedText(String text, float density, float fontScale) {
        this.text = new SpannableString(text);
        this.density = density;
        this.fontScale = fontScale;
    }

    /** text with the given style ranges (StyleRange over SpanSpec) applied; sizes are not among them. */
    public AnnotatedText(String text, java.util.List ranges) {
        this(text, 1f, 1f);
        for (Object item : ranges) {
            StyleRange range = (StyleRange) item;
            if (range.item instanceof SpanSpec) {
                ((SpanSpec) range.item).applyTo(this.text, range.start, range.end);
            }
        }
    }

    /** Styles the characters from start (inclusive) to end (exclusive). */
    public AnnotatedText span(TextStyle style, int start, int end) {
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (Colors.isSpecified(style.color)) {
            text.setSpan(new ForegroundColorSpan(Colors.toArgb(style.color)), start, end, flags);
        }
        float size = TextStyle.toPx(style.fontSize, density, fontScale, 0);
        if (!Float.isNaN(size)) {
            text.setSpan(new AbsoluteSizeSpan(Math.round(size)), start, end, flags);
        }
        if (style.fontWeight != 0 || style.italic || style.fontFamily != null) {
            text.setSpan(new TypefaceSpan(style.typeface()), start, end, flags);
        }
        if (style.underline) {
            text.setSpan(new UnderlineSpan(), start, end, flags);
        }
        if (style.lineThrough) {
            text.setSpan(new StrikethroughSpan(), start, end, flags);
        }
        return this;
    }
}

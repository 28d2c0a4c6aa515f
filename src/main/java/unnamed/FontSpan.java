/*
 * Applies one font setting to text for both drawing and measuring, so measured width and rendering
 * agree. Variant 0 sets font feature settings from a String value, and any other variant sets a
 * Typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class FontSpan extends MetricAffectingSpan {
    public final byte variant;
    public final Object value;

    public FontSpan(Object obj, byte b) {
        this.variant = b;
        this.value = obj;
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateDrawState(TextPaint textPaint) {
        // The value's type must match the variant, or the cast throws ClassCastException when the
        // text is measured or drawn.
        switch (this.variant) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
            default:
                textPaint.setTypeface((Typeface) this.value);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.variant) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
            default:
                textPaint.setTypeface((Typeface) this.value);
                return;
        }
    }
}

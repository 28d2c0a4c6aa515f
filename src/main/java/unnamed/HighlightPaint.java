package unnamed;

import android.graphics.Paint;

/** The paint a text field draws its selection and composing highlight with; setColor takes a packed colour (see Colors). */
public final class HighlightPaint {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(long color) {
        paint.setColor(Colors.toArgb(color));
    }
}

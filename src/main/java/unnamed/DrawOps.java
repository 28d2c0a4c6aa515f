package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Plain drawing into a DrawCache's canvas. Sizes and centres are packed floats (x bits high, y
 * low). Bit 6 of mask set leaves the blend mode at its default (source over); clear, the pixels
 * are cleared instead of painted.
 */
public final class DrawOps {
    private DrawOps() {
    }

    /** A rectangle of size at (offset, offset) in color. */
    public static void drawSolid(float offset, int mask, long color, long size, DrawCache cache) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        canvas(cache).drawRect(offset, offset, offset + width, offset + height, paint(mask, color));
    }

    /** A circle of radius around center in color. */
    public static void drawGradient(float radius, int mask, long color, long center, DrawCache cache) {
        float x = Float.intBitsToFloat((int) (center >> 32));
        float y = Float.intBitsToFloat((int) center);
        canvas(cache).drawCircle(x, y, radius, paint(mask, color));
    }

    private static Canvas canvas(DrawCache cache) {
        return cache.state.canvasHolder.nativeCanvas();
    }

    private static Paint paint(int mask, long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.toArgb(color));
        if ((mask & 64) == 0) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }
}

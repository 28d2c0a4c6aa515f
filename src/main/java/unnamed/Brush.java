package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/**
 * Paint for shapes: a solid colour, or a linear or radial gradient of packed colours over the
 * drawn size. Gradient end points at {@link Float#POSITIVE_INFINITY} mean the far edge.
 */
public class Brush implements BrushSpec, BrushBase {
    public final long color;
    public final long[] colors;
    public final float[] stops;
    public final boolean radial;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;

    Brush(long color, long[] colors, float[] stops, boolean radial, float startX, float startY, float endX, float endY) {
        this.color = color;
        this.colors = colors;
        this.stops = stops;
        this.radial = radial;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    /** For a subclass that makes its own shader ({@link #createShader}). */
    protected Brush() {
        this(0, null, null, false, 0, 0, 0, 0);
    }

    /** The subclass's own shader for a drawn size (two floats packed, width high); null paints from the colours. */
    public Shader createShader(long size) {
        return null;
    }

    public static Brush solid(long color) {
        return new Brush(color, null, null, false, 0, 0, 0, 0);
    }

    public static Brush linear(long[] colors, float[] stops, float startX, float startY, float endX, float endY) {
        return new Brush(0, colors, stops, false, startX, startY, endX, endY);
    }

    public static Brush verticalGradient(long... colors) {
        return linear(colors, null, 0, 0, 0, Float.POSITIVE_INFINITY);
    }

    public static Brush horizontalGradient(long... colors) {
        return linear(colors, null, 0, 0, Float.POSITIVE_INFINITY, 0);
    }

    /** Radial gradient around the centre, radius in px (infinite: half the shorter side). */
    public static Brush radial(long[] colors, float[] stops, float radius) {
        return new Brush(0, colors, stops, true, Float.NaN, Float.NaN, radius, 0);
    }

    private static float edge(float v, float size) {
        return Float.isInfinite(v) ? size : v;
    }

    public void applyTo(Paint paint, float width, float height, float alpha) {
        Shader own = createShader(((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL));
        if (own != null) {
            paint.setShader(own);
            paint.setAlpha(Math.round(255 * Math.max(0, Math.min(1, alpha))));
            return;
        }
        if (colors == null) {
            paint.setColor(Colors.toArgb(color, alpha));
            return;
        }
        int[] argb = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            argb[i] = Colors.toArgb(colors[i]);
        }
        Shader shader;
        if (radial) {
            float r = Float.isInfinite(endX) ? Math.min(width, height) / 2 : endX;
            shader = new RadialGradient(width / 2, height / 2, Math.max(r, 0.01f), argb, stops, Shader.TileMode.CLAMP);
        } else {
            shader = new LinearGradient(edge(startX, width), edge(startY, height), edge(endX, width), edge(endY, height), argb, stops, Shader.TileMode.CLAMP);
        }
        paint.setShader(shader);
        paint.setAlpha(Math.round(255 * Math.max(0, Math.min(1, alpha))));
    }
}

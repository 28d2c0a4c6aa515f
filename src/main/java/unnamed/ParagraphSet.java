package unnamed;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;

/**
 * The laid-out paragraphs of a text (Compose's MultiParagraph): android layouts stacked top to
 * bottom. The painters draw them on a DrawCanvas with the given colour or brush, shadow and
 * decoration lines, and leave each layout's own paint as they found it.
 */
public final class ParagraphSet {
    public final Layout[] layouts;

    public ParagraphSet(Layout... layouts) {
        this.layouts = layouts;
    }

    /** Paints with a packed colour; an unspecified colour keeps each paint's own colour. */
    public static void paintWithColor(ParagraphSet paragraphs, DrawCanvas canvas, long color, ShadowSpec shadow,
            Decoration decoration, DrawStyleSpec drawStyle) {
        paint(paragraphs, canvas, null, color, 1f, shadow, decoration);
    }

    /** Paints with a brush (its shader spans each layout) at the given alpha. */
    public static void paintWithBrush(ParagraphSet paragraphs, DrawCanvas canvas, BrushSpec brush, float alpha,
            ShadowSpec shadow, Decoration decoration, DrawStyleSpec drawStyle) {
        paint(paragraphs, canvas, brush instanceof Brush ? (Brush) brush : null, ColorValue.UNSPECIFIED, alpha,
                shadow, decoration);
    }

    private static void paint(ParagraphSet paragraphs, DrawCanvas canvas, Brush brush, long color, float alpha,
            ShadowSpec shadow, Decoration decoration) {
        Canvas nat = canvas.nativeCanvas();
        int saved = nat.save();
        try {
            for (Layout layout : paragraphs.layouts) {
                TextPaint paint = layout.getPaint();
                int oldColor = paint.getColor();
                int oldFlags = paint.getFlags();
                android.graphics.Shader oldShader = paint.getShader();
                if (brush != null) {
                    brush.applyTo(paint, layout.getWidth(), layout.getHeight(), alpha);
                } else if (Colors.isSpecified(color)) {
                    paint.setColor(Colors.toArgb(color));
                }
                int mask = decoration == null ? 0 : decoration.mask;
                paint.setUnderlineText((mask & 1) != 0);
                paint.setStrikeThruText((mask & 2) != 0);
                if (shadow != null && shadow != ShadowSpec.NONE) {
                    paint.setShadowLayer(Math.max(shadow.blurRadius, Float.MIN_VALUE),
                            Float.intBitsToFloat((int) (shadow.offset >> 32)),
                            Float.intBitsToFloat((int) shadow.offset), Colors.toArgb(shadow.color));
                }
                try {
                    layout.draw(nat);
                } finally {
                    paint.setColor(oldColor);
                    paint.setFlags(oldFlags);
                    paint.setShader(oldShader);
                    paint.clearShadowLayer();
                }
                nat.translate(0f, layout.getHeight());
            }
        } finally {
            nat.restoreToCount(saved);
        }
    }
}

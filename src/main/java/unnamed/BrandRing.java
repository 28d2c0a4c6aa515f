package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The app's "O" mark, drawn in a square scope: a ring (stroke a seventh of the size) swept from the
 * top clockwise by ringProgress, and a dot on its upper right grown by markProgress.
 */
final class BrandRing {
    static final float STROKE = 0.14f;

    private BrandRing() {
    }

    static void draw(ContentDrawScope scope, float ringProgress, float markProgress, long ringColor, long markColor) {
        float size = Math.min(scope.width, scope.height);
        if (size <= 0) {
            return;
        }
        float stroke = size * STROKE;
        float cx = scope.width / 2f;
        float cy = scope.height / 2f;
        float r = (size - stroke) / 2f;
        Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(stroke);
        ring.setStrokeCap(Paint.Cap.ROUND);
        ring.setColor(Colors.toArgb(ringColor));
        float sweep = 360f * Math.max(0f, Math.min(1f, ringProgress));
        if (sweep > 0) {
            scope.canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), -90f, sweep, false, ring);
        }
        float mark = Math.max(0f, Math.min(1f, markProgress));
        if (mark > 0 && Colors.isSpecified(markColor)) {
            Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
            dot.setColor(Colors.toArgb(markColor));
            double angle = Math.toRadians(-45);
            scope.canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)), stroke * 0.9f * mark, dot);
        }
    }
}

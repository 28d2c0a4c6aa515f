package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The loading indicator's drawing: a three-quarter ring in the accent colour, its stroke a tenth
 * of the node's size, over a faint full ring.
 */
public final class SpinnerElement implements ModelSource {
    public static final SpinnerElement INSTANCE = new SpinnerElement();

    @Override
    public NodeBase createModel() {
        return new Node();
    }

    @Override
    public void onModelSet(NodeBase node) {
    }

    static final class Node extends NodeBase implements DrawModifier {
        @Override
        public void draw(ContentDrawScope scope) {
            float stroke = Math.min(scope.width, scope.height) / 10f;
            RectF oval = new RectF(stroke / 2, stroke / 2, scope.width - stroke / 2, scope.height - stroke / 2);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(Colors.toArgb(ProgressBars.TRACK));
            scope.canvas.drawOval(oval, paint);
            paint.setColor(Colors.toArgb(AppColors.accent));
            scope.canvas.drawArc(oval, -90f, 270f, false, paint);
            scope.drawContent();
        }
    }
}

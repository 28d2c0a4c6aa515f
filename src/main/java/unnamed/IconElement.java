package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws an icon outline given on the 24-unit grid of the app's icons, scaled to the node's size,
 * stroked 2 units wide with round caps and joins in the tint colour.
 */
public final class IconElement implements ModelSource {
    public final Path path;
    public final long tint;

    public IconElement(Path path, long tint) {
        this.path = path;
        this.tint = tint;
    }

    @Override
    public NodeBase createModel() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void onModelSet(NodeBase node) {
        ((Node) node).element = this;
    }

    static final class Node extends NodeBase implements DrawModifier {
        IconElement element;

        @Override
        public void draw(ContentDrawScope scope) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(Colors.toArgb(element.tint));
            int saved = scope.canvas.save();
            scope.canvas.scale(scope.width / 24f, scope.height / 24f);
            scope.canvas.drawPath(element.path, paint);
            scope.canvas.restoreToCount(saved);
            scope.drawContent();
        }
    }
}

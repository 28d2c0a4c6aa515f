package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;

/**
 * The context menu's 3 dp elevation: a shadow around the shape's outline (only outside it, so a
 * see-through container stays clear), in the spot colour at a quarter of its alpha; with clip the
 * content is clipped to the shape.
 */
public final class ShadowElement implements ModelSource {
    static final float ELEVATION_DP = 3f;

    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowElement(Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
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
        ShadowElement element;

        @Override
        public void draw(ContentDrawScope scope) {
            ShadowElement e = element;
            Path outline = e.shape.outline(scope.width, scope.height, scope.density, scope.isRtl());
            float radius = ELEVATION_DP * scope.density;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0);
            paint.setShadowLayer(radius, 0f, radius / 2f, Colors.toArgb(e.spotColor, 0.25f));
            scope.canvas.save();
            scope.canvas.clipPath(outline, Region.Op.DIFFERENCE);
            scope.canvas.drawPath(outline, paint);
            scope.canvas.restore();
            if (e.clip) {
                scope.canvas.save();
                scope.clipShape(e.shape);
                scope.drawContent();
                scope.canvas.restore();
            } else {
                scope.drawContent();
            }
        }
    }
}

package unnamed;

import android.graphics.Paint;

/**
 * A shadow under the content's shape for an elevation in dp (the shadow of a graphics layer):
 * the shape is drawn in translucent black with a soft shadow as wide as the elevation, offset
 * down by half of it, then the content over it.
 */
public final class ElevationShadow implements ModelSource {
    public final float elevation;
    public final Shape shape;

    public ElevationShadow(float elevation, Shape shape) {
        this.elevation = elevation;
        this.shape = shape;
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

    @Override
    public boolean equals(Object other) {
        return other instanceof ElevationShadow && ((ElevationShadow) other).elevation == elevation && ((ElevationShadow) other).shape == shape;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(elevation) * 31 + System.identityHashCode(shape);
    }

    static final class Node extends NodeBase implements DrawModifier {
        ElevationShadow element;

        @Override
        public void draw(ContentDrawScope scope) {
            float px = element.elevation * scope.density;
            if (px > 0f) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(0x01000000);
                paint.setShadowLayer(px, 0f, px / 2f, 0x40000000);
                scope.canvas.drawPath(element.shape.outline(scope.width, scope.height, scope.density,
                        scope.getLayoutDirection() == LayoutDirection.Rtl), paint);
            }
            scope.drawContent();
        }
    }
}

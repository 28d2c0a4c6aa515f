package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Drawing on an android.graphics.Canvas at the size of one layer of a layout node. Each draw
 * modifier node gets one; {@link #drawContent} draws the rest of the chain and the children.
 */
public final class ContentDrawScope implements DrawingScope {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final float density;
    /** The canvas and size as draw-scope code reads them. */
    public final DrawState drawState;
    private final UiNode.Coordinator layer;
    private final int next;

    ContentDrawScope(Canvas canvas, UiNode.Coordinator layer, int next) {
        this.canvas = canvas;
        this.layer = layer;
        this.next = next;
        this.width = layer.width;
        this.height = layer.height;
        this.density = layer.owner.scope().density;
        CanvasHolder holder = new CanvasHolder();
        holder.canvas = canvas;
        this.drawState = new DrawState(new DrawContextImpl(holder,
                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL));
    }

    @Override
    public DrawContextImpl getDrawContext() {
        return drawState.context;
    }

    public LayoutDirection getLayoutDirection() {
        return isRtl() ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    /** dp to pixels at this layer's density. */
    public float toPx(float dp) {
        return dp * density;
    }

    /** Draws the draw nodes after the current one, then the wrapped content. */
    public void drawContent() {
        for (int i = next; i < layer.nodes.size(); i++) {
            NodeBase n = layer.nodes.get(i);
            if (n instanceof DrawModifier) {
                ((DrawModifier) n).draw(new ContentDrawScope(canvas, layer, i + 1));
                return;
            }
        }
        layer.drawWrapped(canvas);
    }

    public boolean isRtl() {
        return layer.owner.scope().rtl;
    }

    public Paint fill(Brush brush, float alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint, width, height, alpha);
        return paint;
    }

    /** Fills the shape's outline at this layer's size. */
    public void drawShape(Shape shape, Brush brush, float alpha) {
        canvas.drawPath(shape.outline(width, height, density, isRtl()), fill(brush, alpha));
    }

    /** Strokes the shape's outline with the stroke kept inside the bounds. */
    public void strokeShape(Shape shape, float strokePx, Brush brush) {
        Paint paint = fill(brush, 1f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokePx);
        float half = strokePx / 2;
        canvas.save();
        canvas.translate(half, half);
        canvas.drawPath(shape.outline(Math.max(0, width - strokePx), Math.max(0, height - strokePx), density, isRtl()), paint);
        canvas.restore();
    }

    public void drawRect(long color, float left, float top, float right, float bottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.toArgb(color));
        canvas.drawRect(left, top, right, bottom, paint);
    }

    public void clipShape(Shape shape) {
        Path path = shape.outline(width, height, density, isRtl());
        canvas.clipPath(path);
    }
}

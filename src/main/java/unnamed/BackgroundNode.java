package unnamed;

import android.graphics.Path;

/**
 * The node of a background (BackgroundElement): fills its shape with the colour (unless
 * unspecified) and then with the brush at alpha, behind the content. The shape's outline is kept
 * for the size it was made for (lastSize) and made again when the size changes or lastSize is
 * reset to the unspecified size (see RectUtils.refresh).
 */
public final class BackgroundNode extends NodeBase implements DrawModifier {
    public long color;
    public PaintBrush brush;
    public float alpha;
    public Brush2 shape;
    public long lastSize;
    private Path lastOutline;

    @Override
    public void draw(ContentDrawScope scope) {
        long size = PackedSize.pack(scope.width, scope.height);
        if (lastOutline == null || size != lastSize) {
            lastOutline = ((Shape) shape).outline(scope.width, scope.height, scope.density, scope.isRtl());
            lastSize = size;
        }
        if (color != ColorConstants.UNSPECIFIED) {
            scope.canvas.drawPath(lastOutline, scope.fill(Brush.solid(color), 1f));
        }
        if (brush != null) {
            scope.canvas.drawPath(lastOutline, scope.fill(brush, alpha));
        }
        scope.drawContent();
    }
}

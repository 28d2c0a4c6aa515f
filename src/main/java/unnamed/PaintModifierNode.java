package unnamed;

/**
 * The node of Modifier.paint (PainterElement; Compose's PainterNode): with sizeToIntrinsics and a
 * painter that has a size of its own, the layout takes the painter's size scaled to fit the
 * constraints; it draws the painter scaled by the content scale, placed by the alignment, at alpha
 * through the colour filter, under what the node wraps. The content scale PainterElement gives
 * (Defaults2.lowSpring) is Modifier.paint's default, ContentScale.Inside: the painter shrinks to fit
 * the node, keeping its aspect ratio, and is never enlarged.
 */
public final class PaintModifierNode extends NodeBase implements LayoutModifier, DrawModifier {
    /** A packed size with both sides NaN: no size. */
    static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public PainterSource painter;
    public boolean sizeToIntrinsics;
    public AlignmentSpec alignment;
    public Object contentScale;
    public float alpha;
    public ColorFilterSpec colorFilter;

    private boolean useIntrinsicSize() {
        return sizeToIntrinsics && painter.intrinsicSize() != UNSPECIFIED;
    }

    private static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    private static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    private static boolean finite(float v) {
        return Math.abs(v) <= Float.MAX_VALUE;
    }

    /**
     * The painter's size scaled into dstWidth x dstHeight as {width, height}; a side the painter
     * does not give is taken from the destination; an empty destination gives zero.
     */
    private float[] scaledSize(float dstWidth, float dstHeight) {
        long intrinsic = painter.intrinsicSize();
        float srcWidth = intrinsic != UNSPECIFIED && finite(width(intrinsic)) ? width(intrinsic) : dstWidth;
        float srcHeight = intrinsic != UNSPECIFIED && finite(height(intrinsic)) ? height(intrinsic) : dstHeight;
        if (dstWidth == 0f || dstHeight == 0f || srcWidth <= 0f || srcHeight <= 0f) {
            return new float[] {0f, 0f};
        }
        float scale = Math.min(1f, Math.min(dstWidth / srcWidth, dstHeight / srcHeight));
        return new float[] {srcWidth * scale, srcHeight * scale};
    }

    /** The constraints the wrapped content is measured with. */
    long modifyConstraints(long c) {
        boolean bounded = Constraints.hasBoundedWidth(c) && Constraints.hasBoundedHeight(c);
        boolean fixed = Constraints.hasFixedWidth(c) && Constraints.hasFixedHeight(c);
        if ((!useIntrinsicSize() && bounded) || fixed) {
            return Constraints.make(Constraints.maxWidth(c), Constraints.maxWidth(c), Constraints.maxHeight(c), Constraints.maxHeight(c));
        }
        long intrinsic = painter.intrinsicSize();
        int w = finite(width(intrinsic)) ? Math.round(width(intrinsic)) : Constraints.minWidth(c);
        int h = finite(height(intrinsic)) ? Math.round(height(intrinsic)) : Constraints.minHeight(c);
        int constrainedW = Constraints.constrainWidth(c, w);
        int constrainedH = Constraints.constrainHeight(c, h);
        float[] scaled = useIntrinsicSize() ? scaledSize(constrainedW, constrainedH) : new float[] {constrainedW, constrainedH};
        return Constraints.make(Constraints.constrainWidth(c, Math.round(scaled[0])), Constraints.maxWidth(c),
                Constraints.constrainHeight(c, Math.round(scaled[1])), Constraints.maxHeight(c));
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable content, long c) {
        LayoutNode p = content.measure(modifyConstraints(c));
        return scope.layout(p.width, p.height, s -> s.place(p, 0, 0));
    }

    @Override
    public void draw(ContentDrawScope scope) {
        float[] scaled = scaledSize(scope.width, scope.height);
        int w = Math.round(scaled[0]);
        int h = Math.round(scaled[1]);
        int spaceW = Math.round(scope.width);
        int spaceH = Math.round(scope.height);
        Alignment a = alignment instanceof Alignment ? (Alignment) alignment : Alignment.CENTER;
        int dx = a.alignX(w, spaceW, scope.isRtl());
        int dy = a.alignY(h, spaceH);
        scope.canvas.save();
        try {
            scope.canvas.translate(dx, dy);
            painter.draw(scope.canvas, scaled[0], scaled[1], alpha, colorFilter);
        } finally {
            scope.canvas.restore();
        }
        scope.drawContent();
    }
}

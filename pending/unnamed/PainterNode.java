/*
 * Draws a painter state's content scaled to the drawing area and aligned inside it, and adjusts
 * layout constraints and intrinsic measurements to the painter's intrinsic size. Layout goes
 * through modifyConstraints, which picks a target size from the intrinsic size and the incoming
 * constraints and then scales it with computeScaledSize. draw runs computeScaledSize on the draw
 * area's size. measure and the four intrinsic methods each hand their constraints to the optional
 * observer before using them. The shared PainterState gets the coroutine scope and is started on
 * attach, is reset on reset, and has its target cleared on detach.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class PainterNode extends NodeBase implements DrawModifier, LayoutModifier, SemanticsModifier {
    public float alpha;
    public Painter painter;
    /**
     * Shared state that supplies the intrinsic size, the load status and the drawing itself;
     * layout, draw and the lifecycle callbacks all read it.
     */
    public final PainterState painterNode;
    /**
     * Optional; when set, it receives every constraints value that measure gets or that an
     * intrinsic method builds.
     */
    public ValueObserver observer;
    public boolean sizeToIntrinsics;
    public Scaler scaler;
    public String contentDescription;

    public PainterNode(PainterState painterNode, Painter painter, Scaler scaler, String str, ValueObserver valueObserver) {
        this.painter = painter;
        this.scaler = scaler;
        this.alpha = 1.0f;
        this.sizeToIntrinsics = true;
        this.contentDescription = str;
        this.observer = valueObserver;
        this.painterNode = painterNode;
    }

    @Override
    public final int measureMinHeight(LayoutIntrinsicsScope tb, Measurable xe, int i) {
        long b = Constraints.create(0, i, 0, 0, 13);
        ValueObserver valueObserver = this.observer;
        if (valueObserver != null) {
            valueObserver.record(b);
        }
        // The painter only affects the answer when the intrinsic size differs from this constant.
        // The result is then the larger of the modified constraints' minimum height and the
        // child's own minimum intrinsic height.
        if (this.painterNode.getIntrinsicSize() != 9205357640488583168L) {
            long constraints = modifyConstraints(b);
            int i2 = xe.minIntrinsicHeight(i);
            return Math.max(ConstraintsKt.minHeight(constraints), i2);
        }
        return xe.minIntrinsicHeight(i);
    }

    @Override
    public final boolean shouldRemeasure() {
        return false;
    }

    @Override
    public final void onAttach() {
        CoroutineScope fe = getCoroutineScope();
        PainterState painterState = this.painterNode;
        painterState.scope = fe;
        painterState.start();
    }

    @Override
    public final void onReset() {
        this.painterNode.reset();
    }

    @Override
    public final void onDetach() {
        this.painterNode.setTarget(null);
    }

    @Override
    public final void draw(ContentDrawScope yx) {
        Envelope envelope = yx.drawScope;
        // The painter's size after scaling against the draw area; it is used both for alignment
        // and as the size the state draws at.
        long scaledSize = computeScaledSize(envelope.getSize());
        // align returns a packed offset, x in the high 32 bits and y in the low 32 bits, that
        // places the scaled size inside the area for the current layout direction.
        long a = this.painter.align(Size.toIntSize(scaledSize), Size.toIntSize(envelope.getSize()), yx.getLayoutDirection());
        int i = (int) (a >> 32);
        int i2 = (int) (a & 4294967295L);
        Canvas l = envelope.drawContext;
        // The canvas size is saved so it can be put back on the normal path and also, through
        // BitmapInfo.restore, when drawing throws.
        long savedSize = l.getSize();
        l.getTarget().save();
        try {
            Layer l2 = (Layer) l.transform;
            Canvas originalCanvas = (Canvas) l2.drawContext;
            if (this.sizeToIntrinsics) {
                float intBitsToFloat = Float.intBitsToFloat((int) (originalCanvas.getSize() >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & originalCanvas.getSize()));
                originalCanvas.getTarget().clipRect(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2, 1);
            }
            // Translation comes after the clip, so the clip stays on the unshifted canvas area
            // while the painter is drawn at the aligned offset.
            l2.translate(i, i2);
            this.painterNode.draw(yx, scaledSize, this.alpha, null);
        } catch (Throwable e) {
            BitmapInfo.restore(l, savedSize);
            throw e;
        }
        l.getTarget().restore();
        l.setSize(savedSize);
        // The node's own content is drawn after the canvas is restored, so it gets neither the
        // translation nor the clip.
        yx.drawContent();
    }

    /**
     * Takes and returns a size packed as float bits, width high and height low. An empty input
     * gives 0. Each finite intrinsic dimension is kept, and a NaN or infinite one is replaced by
     * the matching input dimension. For example, intrinsic (infinite, 40) against input (300, 200)
     * gives the source (300, 40). The scaler's factor is applied only when both of its parts are
     * finite. Otherwise, and also when the intrinsic size equals the constant, the input comes
     * back unchanged.
     */
    public final long computeScaledSize(long j) {
        if (SizeChecks.isEmpty(j)) {
            return 0L;
        }
        long intrinsicSize = this.painterNode.getIntrinsicSize();
        if (intrinsicSize != 9205357640488583168L) {
            float intrinsicWidth = Float.intBitsToFloat((int) (intrinsicSize >> 32));
            float width = !(Math.abs(intrinsicWidth) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (j >> 32))
                    : intrinsicWidth;
            float intrinsicHeight = Float.intBitsToFloat((int) (intrinsicSize & 4294967295L));
            float height = !(Math.abs(intrinsicHeight) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (j & 4294967295L))
                    : intrinsicHeight;
            long widthBits = Float.floatToRawIntBits(width);
            long srcSize = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
            long scaleFactor = this.scaler.scale(srcSize, j);
            if (Math.abs(Float.intBitsToFloat((int) (scaleFactor >> 32))) <= Float.MAX_VALUE
                    && Math.abs(Float.intBitsToFloat((int) (4294967295L & scaleFactor))) <= Float.MAX_VALUE) {
                return SizeScaling.times(srcSize, scaleFactor);
            }
        }
        return j;
    }

    /**
     * Constraints fixed on both axes are returned untouched. With a known intrinsic size, the
     * method picks a target size, scales it, rounds it, constrains it into j and returns a copy of
     * j that carries the result. With the constant intrinsic size, constraints bounded on both
     * axes are copied with their maximum width and height, but only once the current load status
     * holds a painter. Every other case returns j.
     */
    public final long modifyConstraints(long j) {
        boolean fixedWidth = ConstraintsKt.hasFixedWidth(j);
        boolean fixedHeight = ConstraintsKt.hasFixedHeight(j);
        if (!fixedWidth || !fixedHeight) {
            int bounded;
            if (ConstraintsKt.hasBoundedWidth(j) && ConstraintsKt.hasBoundedHeight(j)) {
                bounded = 1;
            } else {
                bounded = 0;
            }
            PainterState painterState = this.painterNode;
            long intrinsicSize = painterState.getIntrinsicSize();
            if (intrinsicSize != 9205357640488583168L) {
                float width;
                int heightValue;
                float height;
                if (bounded != 0 && (fixedWidth || fixedHeight)) {
                    width = ConstraintsKt.maxWidth(j);
                    heightValue = ConstraintsKt.maxHeight(j);
                    height = heightValue;
                } else {
                    float intrinsicWidth = Float.intBitsToFloat((int) (intrinsicSize >> 32));
                    float intrinsicHeight = Float.intBitsToFloat((int) (intrinsicSize & 4294967295L));
                    // A finite intrinsic width is clamped into the range minWidth to maxWidth, and
                    // a NaN or infinite one falls back to minWidth. For example, intrinsic 500
                    // against a width range of 0 to 300 gives 300.
                    if (Math.abs(intrinsicWidth) <= Float.MAX_VALUE) {
                        int stable = Size.STABLE;
                        float min = ConstraintsKt.minWidth(j);
                        float max = ConstraintsKt.maxWidth(j);
                        if (intrinsicWidth < min) {
                            intrinsicWidth = min;
                        }
                        width = !(intrinsicWidth > max) ? intrinsicWidth : max;
                    } else {
                        width = ConstraintsKt.minWidth(j);
                    }
                    if (Math.abs(intrinsicHeight) <= Float.MAX_VALUE) {
                        int stable = Size.STABLE;
                        float min = ConstraintsKt.minHeight(j);
                        float max = ConstraintsKt.maxHeight(j);
                        if (intrinsicHeight < min) {
                            intrinsicHeight = min;
                        }
                        height = !(intrinsicHeight > max) ? intrinsicHeight : max;
                    } else {
                        heightValue = ConstraintsKt.minHeight(j);
                        height = heightValue;
                    }
                }
                long widthBits = Float.floatToRawIntBits(width);
                long scaledSize = computeScaledSize(Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32);
                float scaledWidth = Float.intBitsToFloat((int) (scaledSize >> 32));
                float scaledHeight = Float.intBitsToFloat((int) (scaledSize & 4294967295L));
                // Rounding happens before constraining, so a scaled width of 120.6 becomes 121 and
                // is then kept inside j's width range.
                return ConstraintsKt.copy(j, Constraints.constrainWidth(Dimens.roundToInt(scaledWidth), j), 0, Constraints.constrainHeight(Dimens.roundToInt(scaledHeight), j), 0, 10);
            }
            if (bounded != 0 && ((PainterLoadState) painterState.status.flow.getValue()).getPainter() != null) {
                return ConstraintsKt.copy(j, ConstraintsKt.maxWidth(j), 0, ConstraintsKt.maxHeight(j), 0, 10);
            }
        }
        return j;
    }

    @Override
    public final int measureMinWidth(LayoutIntrinsicsScope tb, Measurable xe, int i) {
        long b = Constraints.create(0, 0, 0, i, 7);
        ValueObserver valueObserver = this.observer;
        if (valueObserver != null) {
            valueObserver.record(b);
        }
        if (this.painterNode.getIntrinsicSize() != 9205357640488583168L) {
            long constraints = modifyConstraints(b);
            int minWidth = xe.minIntrinsicWidth(i);
            return Math.max(ConstraintsKt.minWidth(constraints), minWidth);
        }
        return xe.minIntrinsicWidth(i);
    }

    @Override
    public final MeasureResult measure(MeasureScope df, Measurable xe, long j) {
        ValueObserver valueObserver = this.observer;
        if (valueObserver != null) {
            valueObserver.record(j);
        }
        // The child is measured under the adjusted constraints, and this node takes exactly the
        // child's measured size, with no alignment lines.
        Placeable placeable = xe.measure(modifyConstraints(j));
        int i = placeable.width;
        int i2 = placeable.height;
        PlaceableBlock block = new PlaceableBlock(placeable, (byte) 0);
        return df.layout(i, i2, EmptyMap.INSTANCE, block);
    }

    @Override
    public final int measureMaxWidth(LayoutIntrinsicsScope tb, Measurable xe, int i) {
        long b = Constraints.create(0, 0, 0, i, 7);
        ValueObserver valueObserver = this.observer;
        if (valueObserver != null) {
            valueObserver.record(b);
        }
        if (this.painterNode.getIntrinsicSize() != 9205357640488583168L) {
            long constraints = modifyConstraints(b);
            int maxWidth = xe.maxIntrinsicWidth(i);
            return Math.max(ConstraintsKt.minWidth(constraints), maxWidth);
        }
        return xe.maxIntrinsicWidth(i);
    }

    @Override
    public final void applySemantics(SemanticsConfiguration cw) {
        String str = this.contentDescription;
        // Semantics are added only when a content description was given; a null description leaves
        // the configuration untouched.
        if (str != null) {
            TrackHelper.setContentDescription(cw, str);
            TrackHelper.setRole(cw, 5);
        }
    }

    @Override
    public final int measureMaxHeight(LayoutIntrinsicsScope tb, Measurable xe, int i) {
        long b = Constraints.create(0, i, 0, 0, 13);
        ValueObserver valueObserver = this.observer;
        if (valueObserver != null) {
            valueObserver.record(b);
        }
        if (this.painterNode.getIntrinsicSize() != 9205357640488583168L) {
            long constraints = modifyConstraints(b);
            int maxHeight = xe.maxIntrinsicHeight(i);
            return Math.max(ConstraintsKt.minHeight(constraints), maxHeight);
        }
        return xe.maxIntrinsicHeight(i);
    }
}

/*
 * Immutable value that pairs a stroke specification with a shape, and gives equality, hashing and
 * text over those two fields plus a fixed zero inset. DEFAULT_BORDER uses a zero-width transparent
 * stroke with Dimens.defaultShape, and DEFAULT refers to the same instance.
 */
package unnamed;

public final class Border extends BorderShape {
    public static final Border DEFAULT_BORDER = new Border(FieldUtils.stroke(0.0f, ColorConstants.TRANSPARENT), Dimens.defaultShape);
    public static final Border DEFAULT = DEFAULT_BORDER;
    public final StrokeSpec stroke;
    public final Brush2 shape;

    public Border(StrokeSpec stroke, Brush2 shape, int mask) {
        // When the 4 bit of mask is set, the given shape is ignored and Shapes.rectangle is used
        // instead; for example, mask 5 gives the rectangle and mask 3 keeps the shape.
        this(stroke, (mask & 4) != 0 ? Shapes.rectangle : shape);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Border.class != obj.getClass()) {
            return false;
        }
        Border border = (Border) obj;
        // The inset term compares two zero constants, so only stroke and shape decide equality.
        return ComposeUtils.areEqual(this.stroke, border.stroke) && DpUtil.areEqual(0.0f, 0.0f) && ComposeUtils.areEqual(this.shape, border.shape);
    }

    @Override
    public final int hashCode() {
        // The hash is built from the stroke and shape hashes only, which keeps it consistent with
        // equals.
        return this.shape.hashCode() + HashUtils.hashFloat(0.0f, this.stroke.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Border(border=");
        sb.append(this.stroke);
        sb.append(", inset=");
        sb.append(DpUtil.format(0.0f));
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(')');
        return sb.toString();
    }

    public Border(StrokeSpec stroke, Brush2 shape) {
        this.stroke = stroke;
        this.shape = shape;
    }
}

/*
 * Immutable rounded rectangle made of four float edges and four corner radii, each corner packed
 * into a long. equals and hashCode cover all eight fields, and toString picks the shortest form
 * that still shows every corner.
 */
package unnamed;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    static {
        LayoutUtils.empty(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundRect)) {
            return false;
        }
        RoundRect roundRect = (RoundRect) other;
        // Edges are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ;
        // corners are compared with FieldUtils.equalsLong.
        return Float.compare(this.left, roundRect.left) == 0 && Float.compare(this.top, roundRect.top) == 0 && Float.compare(this.right, roundRect.right) == 0 && Float.compare(this.bottom, roundRect.bottom) == 0 && FieldUtils.equalsLong(this.topLeft, roundRect.topLeft) && FieldUtils.equalsLong(this.topRight, roundRect.topRight) && FieldUtils.equalsLong(this.bottomRight, roundRect.bottomRight) && FieldUtils.equalsLong(this.bottomLeft, roundRect.bottomLeft);
    }

    public final int hashCode() {
        // Folds left, top, right and bottom, then topLeft, topRight and bottomRight, each step
        // using multiplier 31, and adds bottomLeft's hash last, so it reads the same fields as
        // equals.
        return Long.hashCode(this.bottomLeft) + HashUtil.combineLong(HashUtil.combineLong(HashUtil.combineLong(HashUtil.combineFloat(this.bottom, HashUtil.combineFloat(this.right, HashUtil.combineFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31), 31, this.topLeft), 31, this.topRight), 31, this.bottomRight);
    }

    public final String toString() {
        String leftText = FloatFormat.formatFloat(this.left);
        String topText = FloatFormat.formatFloat(this.top);
        String rightText = FloatFormat.formatFloat(this.right);
        String bottomText = FloatFormat.formatFloat(this.bottom);
        // rectText lists the edges as left, top, right, bottom, separated by commas.
        String rectText = HashUtil.appendToString(new StringBuilder().append(leftText).append(", ").append(topText).append(", ").append(rightText), ", ", bottomText);
        long topLeft = this.topLeft;
        long topRight = this.topRight;
        boolean topEqual = FieldUtils.equalsLong(topLeft, topRight);
        long bottomRight = this.bottomRight;
        long bottomLeft = this.bottomLeft;
        // There are three output forms. If all four corners are equal and x equals y, it prints
        // radius=. If all four are equal but x and y differ, it prints x= and y=. If any corner
        // differs, it lists all four.
        if (topEqual && FieldUtils.equalsLong(topRight, bottomRight) && FieldUtils.equalsLong(bottomRight, bottomLeft)) {
            // A corner radius packs x in the high 32 bits and y in the low 32 bits.
            int xBits = (int) (topLeft >> 32);
            float radiusX = Float.intBitsToFloat(xBits);
            int yBits = (int) (topLeft & 0xffffffffL);
            // Float == is used, so a NaN x radius never matches and falls through to the x= and y=
            // form.
            if (radiusX == Float.intBitsToFloat(yBits)) {
                return TextJoin.concat("RoundRect(rect=", rectText, ", radius=", FloatFormat.formatFloat(Float.intBitsToFloat(xBits)), ")");
            }
            String xText = FloatFormat.formatFloat(Float.intBitsToFloat(xBits));
            String yText = FloatFormat.formatFloat(Float.intBitsToFloat(yBits));
            return HashUtil.appendToString(HashUtil.builderOf("RoundRect(rect=", rectText, ", x=", xText, ", y="), yText, ")");
        }
        // Each corner is formatted whole by FieldUtils.formatCornerRadius, in topLeft, topRight,
        // bottomRight, bottomLeft order.
        String topLeftText = FieldUtils.formatCornerRadius(topLeft);
        String topRightText = FieldUtils.formatCornerRadius(topRight);
        String bottomRightText = FieldUtils.formatCornerRadius(bottomRight);
        String bottomLeftText = FieldUtils.formatCornerRadius(bottomLeft);
        StringBuilder sb = HashUtil.builderOf("RoundRect(rect=", rectText, ", topLeft=", topLeftText, ", topRight=");
        HashUtil.appendParts(sb, topRightText, ", bottomRight=", bottomRightText, ", bottomLeft=");
        return HashUtil.appendToString(sb, bottomLeftText, ")");
    }
}

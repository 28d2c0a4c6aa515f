/*
 * Immutable path command holding three x/y float pairs, with value equality, a hash and a readable
 * string. Equality and hashing both cover all six coordinates in the order x1, y1, x2, y2, x3, y3.
 */
package unnamed;

public final class CurveTo extends PathCommand {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurveTo)) {
            return false;
        } else {
            CurveTo that = (CurveTo)other;
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
            // Two curves that differ only in the sign of a zero coordinate are therefore unequal.
            if (Float.compare(this.x1, that.x1) != 0) {
                return false;
            } else if (Float.compare(this.y1, that.y1) != 0) {
                return false;
            } else if (Float.compare(this.x2, that.x2) != 0) {
                return false;
            } else if (Float.compare(this.y2, that.y2) != 0) {
                return false;
            } else if (Float.compare(this.x3, that.x3) != 0) {
                return false;
            } else {
                return Float.compare(this.y3, that.y3) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.x1);
        // The running hash starts from x1 and is multiplied by 31 before y1 is folded in through
        // combineFloat. The hash of y3 is added at the end without combining.
        result = HashUtil.combineFloat(this.y1, result * 31, 31);
        result = HashUtil.combineFloat(this.x2, result, 31);
        result = HashUtil.combineFloat(this.y2, result, 31);
        result = HashUtil.combineFloat(this.x3, result, 31);
        return Float.hashCode(this.y3) + result;
    }

    @Override
    public String toString() {
        // Together with the appends below, this builds CurveTo(x1=…, y1=…, x2=…, y2=…, x3=…,
        // y3=…), with each label preceding its value.
        StringBuilder builder = HashUtil.startBuilder("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        HashUtil.appendPair(builder, this.x2, ", y2=", this.y2, ", x3=");
        builder.append(this.x3);
        builder.append(", y3=");
        builder.append(this.y3);
        builder.append(")");
        return builder.toString();
    }
}

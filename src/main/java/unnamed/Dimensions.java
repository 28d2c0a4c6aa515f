/*
 * Pair of a width and a height, each non-negative or -1, where -1 means unspecified in that
 * dimension, as UNSPECIFIED uses. Equality compares both sides.
 */
package unnamed;

public final class Dimensions {
    public static final Dimensions UNSPECIFIED = new Dimensions(-1, -1);
    /** A divider row of the channel screens: 1 dp tall with 8 dp above and below (dp). */
    public static final float dividerHeight = 1f;
    public static final float dividerPadding = 8f;
    public final int width;
    public final int height;

    static {
        // Loading the class builds a 0 x 0 instance and calls MediaUtil.keyForField for 0 and 1,
        // keeping none of the results.
        new Dimensions(0, 0);
        MediaUtil.keyForField(0);
        MediaUtil.keyForField(1);
    }

    public Dimensions(int width, int height) {
        // (-1, 5) and (0, 0) pass; (-2, 5) fails.
        Preconditions.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } if (this == o) {
            return true;
        } else if (!(o instanceof Dimensions)) {
            return false;
        } else {
            Dimensions size = (Dimensions)o;
            return this.width == size.width && this.height == size.height;
        }
    }

    @Override
    public int hashCode() {
        int result = this.width;
        // Width's 16-bit halves are swapped before the XOR: width 1 and height 2 give 65536 ^ 2 =
        // 65538.
        return this.height ^ (result >>> 16 | result << 16);
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }
}

package unnamed;

/** A text shadow: blur radius in px, packed colour, and offset (x and y float bits packed, x high). */
public final class Shadow {
    /** No shadow (Compose's Shadow.None): black, not offset, not blurred. */
    public static final Shadow d = new Shadow(0f, Colors.BLACK, 0L);

    public final float blurRadius;
    public final long color;
    public final long offset;

    public Shadow(float blurRadius, long color, long offset) {
        this.blurRadius = blurRadius;
        this.color = color;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) other;
        return shadow.color == color && shadow.offset == offset && Float.compare(shadow.blurRadius, blurRadius) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(blurRadius) + (Long.hashCode(offset) + Long.hashCode(color) * 31) * 31;
    }

    @Override
    public String toString() {
        return "Shadow(color=" + Color.i(color) + ", offset=(" + Float.intBitsToFloat((int) (offset >>> 32)) + ", "
                + Float.intBitsToFloat((int) offset) + "), blurRadius=" + blurRadius + ")";
    }
}

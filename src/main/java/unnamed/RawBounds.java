package unnamed;

/** The four edges of a rectangle, in pixels, as a composition local provides them (LocalKeys.boundsKey). */
public final class RawBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RawBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

package unnamed;

/** A width in dp (a button's elevation, a stroke), compared by value. */
public final class StrokeWidth {
    public final float width;

    public StrokeWidth(float width) {
        this.width = width;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StrokeWidth && Float.compare(((StrokeWidth) other).width, this.width) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.width);
    }
}

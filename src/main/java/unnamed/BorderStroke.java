package unnamed;

/** A border's line: its width in dp and the brush it is drawn with. */
public class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BorderStroke)) {
            return false;
        }
        BorderStroke stroke = (BorderStroke) other;
        return Float.compare(width, stroke.width) == 0 && (brush == stroke.brush
                || brush.colors == null && stroke.brush.colors == null && brush.color == stroke.brush.color);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + Long.hashCode(brush.color);
    }

    @Override
    public String toString() {
        return "BorderStroke(width=" + DpUtil.format(width) + ", brush=" + brush + ")";
    }
}

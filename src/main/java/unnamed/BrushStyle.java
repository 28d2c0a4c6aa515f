/*
 * Foreground for text painted by a shader brush: color() always answers Colors.UNSPECIFIED, so
 * painting comes from brush() and alpha().
 */
package unnamed;

/** Text painted with a shader brush at an alpha, as the text style blend builds it. */
public final class BrushStyle implements ForegroundStyle {
    public final ShaderBrush brush;
    public final float alpha;

    public BrushStyle(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public long color() {
        return Colors.UNSPECIFIED;
    }

    @Override
    public Brush brush() {
        return brush;
    }

    @Override
    public float alpha() {
        return alpha;
    }

    @Override
    public boolean equals(Object other) {
        // Alpha is compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ;
        // hashCode mixes the same two fields.
        return other instanceof BrushStyle && ((BrushStyle) other).brush.equals(brush) && Float.compare(((BrushStyle) other).alpha, alpha) == 0;
    }

    @Override
    public int hashCode() {
        return brush.hashCode() * 31 + Float.hashCode(alpha);
    }
}

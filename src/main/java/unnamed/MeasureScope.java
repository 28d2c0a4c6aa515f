package unnamed;

/** The scope of a measure step: density for dp and sp, layout direction, and {@link #layout}. */
public final class MeasureScope {
    public final float density;
    public final float fontScale;
    public final boolean rtl;

    public MeasureScope(float density, float fontScale, boolean rtl) {
        this.density = density;
        this.fontScale = fontScale;
        this.rtl = rtl;
    }

    /** Pixels for a dp value, rounded. */
    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    public MeasureResult layout(int width, int height, PlacementBlock placement) {
        return new MeasureResult(width, height, placement);
    }
}

package unnamed;

/** The scope of a measure step: density for dp and sp, layout direction, and {@link #layout}. */
public class MeasureScope implements IntrinsicMeasureScope, MeasuringScope {
    public final float density;
    public final float fontScale;
    public final boolean rtl;

    public MeasureScope(float density, float fontScale, boolean rtl) {
        this.density = density;
        this.fontScale = fontScale;
        this.rtl = rtl;
    }

    /** Whether this is a lookahead pass; this engine measures no lookahead, so never. */
    public boolean isLookingAhead() {
        return false;
    }

    /** Pixels for a dp value, rounded. */
    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    public LayoutDirection getLayoutDirection() {
        return rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    public MeasureResult layout(int width, int height, Placement placement) {
        return new MeasureResult(width, height, placement);
    }

    /** layout with alignment lines, which this engine does not use. */
    public MeasureResult layout(int width, int height, java.util.Map<?, ?> alignmentLines, Placement placement) {
        return new MeasureResult(width, height, placement);
    }

    /** layout with the placement block as compiled callers give it: a function of the placement scope. */
    public MeasureResult layout(int width, int height, java.util.Map<?, ?> alignmentLines, ComposeFunction placementBlock) {
        return new MeasureResult(width, height, scope -> placementBlock.invoke(scope));
    }
}

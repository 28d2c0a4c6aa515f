package unnamed;

/**
 * Where a child of a given size sits in a space: a bias from -1 (start / top) through 0 (centre)
 * to 1 (end / bottom) on each axis. Horizontal start and end swap in right-to-left layouts.
 */
public class Alignment implements AlignmentSpec, VerticalAlign, HorizontalAlign, BoxAlign, VerticalAlignment, HorizontalAlignment,
        ColumnAlignment, RowAlignment, BoxAlignment, hr, StyleKey {
    public static final Alignment TOP_START = new Alignment(-1, -1);
    public static final Alignment TOP_CENTER = new Alignment(0, -1);
    public static final Alignment TOP_END = new Alignment(1, -1);
    public static final Alignment CENTER_START = new Alignment(-1, 0);
    public static final Alignment CENTER = new Alignment(0, 0);
    public static final Alignment CENTER_END = new Alignment(1, 0);
    public static final Alignment BOTTOM_START = new Alignment(-1, 1);
    public static final Alignment BOTTOM_CENTER = new Alignment(0, 1);
    public static final Alignment BOTTOM_END = new Alignment(1, 1);
    /** One-axis alignments: used across a Column (horizontal) or a Row (vertical). */
    public static final Alignment START = TOP_START;
    public static final Alignment CENTER_HORIZONTALLY = TOP_CENTER;
    public static final Alignment END = TOP_END;
    public static final Alignment TOP = TOP_START;
    public static final Alignment CENTER_VERTICALLY = CENTER_START;
    public static final Alignment BOTTOM = BOTTOM_START;

    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public int align(int size, int space, LayoutDirection direction) {
        return alignX(size, space, direction == LayoutDirection.Rtl);
    }

    public int alignX(int size, int space, boolean rtl) {
        float bias = rtl ? -horizontalBias : horizontalBias;
        return Math.round((space - size) / 2f * (1 + bias));
    }

    public int alignY(int size, int space) {
        return Math.round((space - size) / 2f * (1 + verticalBias));
    }

    /** The Box measure policy for a content alignment (see BoxMeasurePolicy). */
    /** An empty Box as the timeline bar calls it (see BoxContainer.box). */
    public static void box(Combinable modifier, Composer composer, int changed) {
        BoxContainer.box(modifier, composer, changed);
    }

    /** boxMeasurePolicy as the parental screen names it. */
    public static BoxMeasurePolicy box(BoxAlignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** boxMeasurePolicy as the channel row names it. */
    public static BoxMeasurePolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy((Alignment) alignment, propagateMinConstraints);
    }
}

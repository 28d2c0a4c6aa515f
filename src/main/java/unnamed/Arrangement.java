package unnamed;

/**
 * How a Row or Column spreads its children along the main axis: packed at the start, end or
 * centre, spread with space between, around or evenly, or packed with a fixed gap in dp and an
 * alignment of the packed group. Horizontal start and end swap in right-to-left layouts.
 */
public class Arrangement implements VerticalArrangement, HorizontalArrangement {
    public static final int START = 0;
    public static final int END = 1;
    public static final int CENTER = 2;
    public static final int SPACE_BETWEEN = 3;
    public static final int SPACE_AROUND = 4;
    public static final int SPACE_EVENLY = 5;
    public static final Arrangement TOP = new Arrangement(START, 0);
    public static final Arrangement BOTTOM = new Arrangement(END, 0);
    public static final Arrangement CENTERED = new Arrangement(CENTER, 0);
    public static final Arrangement BETWEEN = new Arrangement(SPACE_BETWEEN, 0);
    public static final Arrangement AROUND = new Arrangement(SPACE_AROUND, 0);
    public static final Arrangement EVENLY = new Arrangement(SPACE_EVENLY, 0);

    public final int kind;
    public final float spacing;

    public Arrangement(int kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }

    public static Arrangement spacedBy(float dp, int kind) {
        return new Arrangement(kind, dp);
    }

    /** Fills {@code out} with each child's main-axis position, from the start edge. */
    public void arrange(MeasureScope scope, int total, int[] sizes, int[] out) {
        int n = sizes.length;
        int gap = scope.roundToPx(spacing);
        int used = 0;
        for (int s : sizes) {
            used += s;
        }
        used += Math.max(0, n - 1) * gap;
        int free = Math.max(0, total - used);
        float lead = 0;
        float between = gap;
        switch (kind) {
            case END: lead = free; break;
            case CENTER: lead = free / 2f; break;
            case SPACE_BETWEEN: between += n > 1 ? free / (float) (n - 1) : 0; break;
            case SPACE_AROUND: between += n > 0 ? free / (float) n : 0; lead = n > 0 ? free / (float) n / 2 : 0; break;
            case SPACE_EVENLY: between += free / (float) (n + 1); lead = free / (float) (n + 1); break;
            default: break;
        }
        float pos = lead;
        for (int i = 0; i < n; i++) {
            out[i] = Math.round(pos);
            pos += sizes[i] + between;
        }
    }

    /** The gap between children in dp. */
    public float spacing() {
        return spacing;
    }

    /** As arrange, for a row laid out in the given direction: right to left mirrors the positions. */
    public void arrange(MeasureScope scope, int total, int[] sizes, LayoutDirection direction, int[] out) {
        arrange(scope, total, sizes, out);
        if (direction == LayoutDirection.Rtl) {
            for (int i = 0; i < sizes.length; i++) {
                out[i] = total - out[i] - sizes[i];
            }
        }
    }
}

package unnamed;

/** Padding in dp on each side (Material's PaddingValues), as a button or list takes its content padding. */
public final class CornerRadii {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public CornerRadii(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

package unnamed;

/** EdgeInsets under the name the insets implementation uses. */
public final class InsetValues extends EdgeInsets {
    public InsetValues(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public static InsetValues of(int left, int top, int right, int bottom) {
        return new InsetValues(left, top, right, bottom);
    }
}

package unnamed;

/** Shape constants as some widgets name them: circle is the fully rounded shape. */
public final class ShapeValues {
    public static final ShapeType circle = RoundedCornerShape.CIRCLE;

    /** LocalLookup.DEFAULT_SHAPE's kind (3); no code reads that constant. */
    public final byte kind;

    private ShapeValues() {
        this.kind = 0;
    }

    public ShapeValues(byte kind) {
        this.kind = kind;
    }
}

package unnamed;

/** The theme's shapes (tv-material3 Shapes) as LocalShapes holds them: defaultShape is the one surfaces take when given none. */
public final class ShaperSession {
    public final ShapeType defaultShape;

    public ShaperSession(ShapeType defaultShape) {
        this.defaultShape = defaultShape;
    }
}

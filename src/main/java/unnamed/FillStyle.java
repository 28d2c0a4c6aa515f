package unnamed;

/** Drawing that fills the shape or glyphs (Compose's Fill). */
public final class FillStyle extends DrawStyleSpec {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}

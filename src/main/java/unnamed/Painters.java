package unnamed;

/** The alignment lines the logo wordmark aligns by. */
public final class Painters {
    /** The first baseline of a text. */
    public static final PainterRef LOGO = new PainterRef("FirstBaseline");

    private Painters() {
    }
}

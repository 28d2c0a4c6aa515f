package unnamed;

/** The transform side of a draw context: clips and moves act on the canvas of {@link #context}. */
public final class DrawTransform {
    public final DrawContextImpl context;

    public DrawTransform(DrawContextImpl context) {
        this.context = context;
    }
}

package unnamed;

/** verticalScroll and rememberScrollState as some screens name them (see Scrolling). */
public final class ScrollModifiers extends Scrolling {
    public static final ScrollModifiers INSTANCE = new ScrollModifiers();

    /** A modifier whose top edge fades out (see EdgeSpec). */
    public Modifier withEdge(EdgeSpec edge) {
        return edge;
    }

    private ScrollModifiers() {
    }
}

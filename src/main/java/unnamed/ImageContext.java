package unnamed;

/** The to-vector side of a two-way converter: resolver turns a value into its ScaleSource vector. */
public final class ImageContext {
    public final ComposeFunction resolver;

    public ImageContext(ComposeFunction resolver) {
        this.resolver = resolver;
    }
}

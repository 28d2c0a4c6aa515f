package unnamed;

/** Modifier.aspectRatio as the rails name it (see AspectRatioElement). */
public final class ImageFactory {
    private ImageFactory() {
    }

    public static Modifier aspectRatio(Combinable modifier, float ratio) {
        return AspectRatioElement.aspectRatio(modifier, ratio);
    }
}

package unnamed;

/** Modifier.aspectRatio as the source cards name it (see AspectRatioElement). */
public final class AspectRatios {
    private AspectRatios() {
    }

    public static Modifier aspectRatio(Combinable modifier, float ratio) {
        return AspectRatioElement.aspectRatio(modifier, ratio);
    }
}

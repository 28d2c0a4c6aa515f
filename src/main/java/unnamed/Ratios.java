package unnamed;

/** Modifier.aspectRatio as the theme's cards name it (see AspectRatioElement). */
public final class Ratios {
    private Ratios() {
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return AspectRatioElement.aspectRatio(modifier, ratio);
    }
}

package unnamed;

/** A screen density that converts dp to pixels (Compose's Density.toPx). */
public interface ScreenDensity extends DensityProvider {
    default float toPx(float dp) {
        return dp * getDensity();
    }
}

package unnamed;

/** The density as the settings and brand screens read it from the composition (see DensityLocals): dp to pixels, dp to sp. */
public interface DensityScope extends ScreenDensity, DensityScale {
    @Override
    default float toPx(float dp) {
        return dp * getDensity();
    }
}

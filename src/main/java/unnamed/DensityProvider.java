package unnamed;

/** Screen density (pixels per dp) and font scale (sp per dp), as Compose's Density gives them. */
public interface DensityProvider {
    float getDensity();

    float getFontScale();
}

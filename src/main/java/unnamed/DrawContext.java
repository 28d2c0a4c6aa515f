package unnamed;

/**
 * A drawing pass's density as the scratch-bitmap drawing reads it: the pass it belongs to
 * ({@link #host}, which also gives the layout direction) and its density and font scale.
 */
public final class DrawContext implements ScreenDensity {
    public final ContentDrawScope host;
    private final float fontScale;

    public DrawContext(ContentDrawScope host, float fontScale) {
        this.host = host;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return host.density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}

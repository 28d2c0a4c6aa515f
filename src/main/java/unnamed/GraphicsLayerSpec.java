package unnamed;

/**
 * A graphics layer's transform (Compose's graphicsLayer block): alpha, scale about the centre and
 * translation in pixels.
 */
public final class GraphicsLayerSpec {
    public final float alpha;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;

    public GraphicsLayerSpec(float alpha, float scaleX, float scaleY, float translationX, float translationY) {
        this.alpha = alpha;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
    }
}

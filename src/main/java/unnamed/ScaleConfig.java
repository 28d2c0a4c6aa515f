package unnamed;

/** A target size in pixels for an image (Coil's Size); a side of 0 or less is left undefined, ORIGINAL keeps the source size. */
public final class ScaleConfig {
    public static final ScaleConfig ORIGINAL = new ScaleConfig(0, 0);

    public final int width;
    public final int height;

    public ScaleConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

package unnamed;

/** A shadow under text (Compose's Shadow): colour (packed), offset (packed x and y, px) and blur radius (px); NONE casts none. */
public final class ShadowSpec {
    public static final ShadowSpec NONE = new ShadowSpec(Colors.color(0xFF000000L), 0L, 0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowSpec(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}

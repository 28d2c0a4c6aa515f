package unnamed;

/**
 * A vector image (Material's ImageVector), as the icon set builds it with VectorBuilder: its name,
 * size in dp, viewport and the root group of paths; tinted with tintColor when specified. The
 * compiled code also names a solid colour brush so (the text cursor's): {@link #TextStyle3(long)}.
 */
public final class TextStyle3 implements IconVector, IconImage, IconAsset, rn1 {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final GroupParams root;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /** The brush colour (packed, see Colors); unspecified for an image. */
    public final long color;

    public TextStyle3(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            GroupParams root, long tintColor, int tintBlendMode, boolean autoMirror) {
        this(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror,
                Colors.UNSPECIFIED);
    }

    public TextStyle3(long color) {
        this(null, 0, 0, 0, 0, null, Colors.UNSPECIFIED, 0, false, color);
    }

    private TextStyle3(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            GroupParams root, long tintColor, int tintBlendMode, boolean autoMirror, long color) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.color = color;
    }
}

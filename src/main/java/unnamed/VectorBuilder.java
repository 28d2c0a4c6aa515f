package unnamed;

import java.util.ArrayList;

/**
 * Builds one vector image (ImageVector.Builder): paths are added to the group on top of
 * groupStack (the root group at first); build() makes the image and consumes the builder, which
 * then takes no more paths. The last argument is the compiled defaults mask (bit 5: tint colour
 * unspecified, bit 6: tint blend mode SrcIn, bit 7: no auto-mirroring).
 */
public final class VectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList groupStack = new ArrayList();
    public final GroupParams root;
    public boolean isConsumed;

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (defaults & 32) != 0 ? Colors.UNSPECIFIED : tintColor;
        this.tintBlendMode = (defaults & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = (defaults & 128) == 0 && autoMirror;
        this.root = new GroupParams("");
        groupStack.add(root);
    }

    public TextStyle3 build() {
        if (isConsumed) {
            ErrorHelper.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        isConsumed = true;
        return new TextStyle3(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor,
                tintBlendMode, autoMirror);
    }
}

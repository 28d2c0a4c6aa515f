package unnamed;

import android.graphics.Path;

/**
 * The clip of a vertically scrolling list: the list's height, but 30dp wider on both sides, so
 * content scrolled past the top or bottom is cut while the shadows of its items still show.
 */
public final class RectShape implements Shape {
    public static final RectShape SCROLL_CLIP = new RectShape(30f);

    private final float sideInflateDp;

    private RectShape(float sideInflateDp) {
        this.sideInflateDp = sideInflateDp;
    }

    @Override
    public Path outline(float width, float height, float density, boolean rtl) {
        float inflate = sideInflateDp * density;
        Path path = new Path();
        path.addRect(-inflate, 0f, width + inflate, height, Path.Direction.CW);
        return path;
    }
}

package unnamed;

import android.graphics.ColorFilter;

/** The colour filters an image may be drawn with: DEFAULT is none. */
public final class ImageFilters {
    public static final ColorFilter DEFAULT = null;

    private ImageFilters() {
    }
}

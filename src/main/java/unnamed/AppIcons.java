package unnamed;

import android.graphics.Path;

/**
 * The app's icons as outlines on a 24-unit grid, as some screens name them (the icon set is
 * Icons). trailingArrow is Icons.CHEVRON, "M9 5l7 7-7 7".
 */
public final class AppIcons {
    public static final Path trailingArrow = chevron();

    private AppIcons() {
    }

    private static Path chevron() {
        Path path = new Path();
        path.moveTo(9, 5);
        path.rLineTo(7, 7);
        path.rLineTo(-7, 7);
        return path;
    }
}

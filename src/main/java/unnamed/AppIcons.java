package unnamed;

import android.graphics.Path;

/**
 * The app's icons as outlines on a 24-unit grid, as some screens name them (the icon set is
 * Icons). trailingArrow is Icons.CHEVRON, "M9 5l7 7-7 7".
 */
public final class AppIcons {
    public static final Path trailingArrow = chevron();
    /** Icons of the app's icon set (see Icons) under the names the settings and profile screens use. */
    public static final TextStyle3 PLAY = Icons.PLAY;
    public static final TextStyle3 EDIT = Icons.EDIT;
    public static final TextStyle3 REFRESH = Icons.REFRESH;
    public static final TextStyle3 done = Icons.CHECK;
    public static final TextStyle3 manage = Icons.EDIT;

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

package unnamed;

import android.graphics.Path;

/**
 * The app's icons as outlines on a 24-unit grid, as some screens name them (the icon set is
 * Icons). trailingArrow is Icons.CHEVRON, "M9 5l7 7-7 7". PORTAL (a Stalker portal source) shows the TV
 * outline; UNCHECKED is the empty mark of a step not done yet, a circle of radius 8.
 */
public final class AppIcons {
    public static final Path trailingArrow = chevron();
    public static final TextStyle3 BACK = Icons.BACK;
    public static final TextStyle3 CHECK = Icons.CHECK;
    public static final TextStyle3 CHEVRON = Icons.CHEVRON;
    public static final TextStyle3 FILE = Icons.FILE;
    public static final TextStyle3 INFO = Icons.INFO;
    public static final TextStyle3 KEY = Icons.KEY;
    public static final TextStyle3 LINK = Icons.LINK;
    public static final TextStyle3 PORTAL = Icons.TV;
    /** The language setting's icon (Icons.language). */
    public static final TextStyle3 language = Icons.language;
    public static final TextStyle3 UNCHECKED = Icons.buildIcon("unchecked", Icons.newLine(Icons.roundedRectPath(4f, 4f, 16f, 16f, 8f)));
    /** Icons of the app's icon set (see Icons) under the names the settings and profile screens use. */
    public static final TextStyle3 PLAY = Icons.PLAY;
    public static final TextStyle3 EDIT = Icons.EDIT;
    public static final TextStyle3 REFRESH = Icons.REFRESH;
    public static final TextStyle3 done = Icons.CHECK;
    public static final TextStyle3 manage = Icons.EDIT;

    /** Icons of the programme sheet and the channel menu under the names those screens use. */
    public static final TextStyle3 restart = Icons.REPLAY;
    public static final TextStyle3 liveTv = Icons.LIVE;
    public static final TextStyle3 play = Icons.PLAY;
    public static final TextStyle3 notifications = Icons.BELL;
    public static final TextStyle3 notificationsOff = Icons.BELL_ON;
    public static final TextStyle3 favoriteFilled = Icons.STAR;
    public static final TextStyle3 favoriteOutline = Icons.STAR_OUTLINE;
    public static final TextStyle3 hide = Icons.EYE_OFF;
    public static final TextStyle3 info = Icons.INFO;
    /** A channel row's favourite mark. */
    public static final TextStyle3 badgeIcon = Icons.STAR;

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

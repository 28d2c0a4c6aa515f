package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads a resource icon's drawable through the application context (null when the app is not started). */
public final class IconResolver {
    public static Context context;

    private IconResolver() {
    }

    public static Object resolve(ResourceIcon icon, int resourceId) {
        Context c = context;
        if (c == null) {
            return null;
        }
        Drawable drawable = c.getResources().getDrawable(resourceId, c.getTheme());
        return drawable;
    }
}

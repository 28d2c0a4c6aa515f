package unnamed;

import android.graphics.drawable.Drawable;

/** Loads a resource icon's drawable, themed by the icon's context. */
public final class IconResolver {
    private IconResolver() {
    }

    public static Drawable resolve(ResourceIcon icon, int resourceId) {
        return icon.context.getResources().getDrawable(resourceId, icon.context.getTheme());
    }
}

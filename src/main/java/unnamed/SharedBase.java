package unnamed;

import android.view.View;
import android.view.ViewParent;
import org.oryva.app.R;

/**
 * Statics a dialog window uses (view-tree owners, light or dark bars); also the base class of the
 * lazy list state holder.
 */
public class SharedBase {
    /** The lifecycle owner set on view or the nearest parent view (tag view_tree_lifecycle_owner), or null. */
    public static Object findLifecycleOwner(View view) {
        return viewTreeTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** The tag id set on view or, failing that, on the nearest parent view that has it; null when none has. */
    public static Object viewTreeTag(View view, int id) {
        while (view != null) {
            Object value = view.getTag(id);
            if (value != null) {
                return value;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** Whether a packed colour is light (relative luminance above one half), so dark icons go on it. */
    public static boolean isLight(long color) {
        ColorSpaceDescriptor space = ColorConstants.getColorSpace(color);
        double luminance = 0.2126 * space.toLinear(ColorConstants.getRed(color))
                + 0.7152 * space.toLinear(ColorConstants.getGreen(color))
                + 0.0722 * space.toLinear(ColorConstants.getBlue(color));
        return luminance > 0.5;
    }
}

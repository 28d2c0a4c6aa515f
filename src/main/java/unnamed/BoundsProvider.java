package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Computes an activity's window bounds (androidx.window's bounds helper); TAG is its log tag. */
public interface BoundsProvider {
    String TAG = "BoundsHelper";

    Rect getBounds(Activity activity);
}

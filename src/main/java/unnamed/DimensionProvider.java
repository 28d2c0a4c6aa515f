/*
 * Supplies a display density value for a given Android context.
 */
package unnamed;

import android.content.Context;

public interface DimensionProvider {
    float getDensity(Context context);
}

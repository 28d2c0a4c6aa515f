package unnamed;

import android.graphics.Bitmap;

/** The bitmap config images are decoded to unless a request asks otherwise. */
public final class BitmapDefaults {
    public static final Bitmap.Config config = Bitmap.Config.ARGB_8888;

    private BitmapDefaults() {
    }
}

package unnamed;

import android.graphics.Bitmap;

/** An image in memory (Compose's ImageBitmap on Android): the bitmap it draws from. */
public final class ImageHolder {
    public final Bitmap bitmap;

    public ImageHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

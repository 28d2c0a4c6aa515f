package unnamed;

import android.graphics.Bitmap;

/**
 * Compose's ImageBitmap(width, height, config): a new empty image. The config numbers are
 * Compose's: 0 ARGB 8888, 1 alpha only (masks), 2 RGB 565, 3 half-float RGBA.
 */
public final class GraphicsFactory {
    private GraphicsFactory() {
    }

    public static ImageHolder createImageBitmap(int width, int height, int config) {
        Bitmap.Config bitmapConfig;
        switch (config) {
            case 1:
                bitmapConfig = Bitmap.Config.ALPHA_8;
                break;
            case 2:
                bitmapConfig = Bitmap.Config.RGB_565;
                break;
            case 3:
                bitmapConfig = Bitmap.Config.RGBA_F16;
                break;
            default:
                bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        return new ImageHolder(Bitmap.createBitmap(width, height, bitmapConfig));
    }

    /** A Canvas: an empty leaf whose modifier does the drawing (see FieldUtils.drawingModifier). */
    public static void drawCanvas(Composer composer, Modifier modifier) {
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT, modifier);
    }
}

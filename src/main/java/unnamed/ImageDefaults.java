/*
 * Holds image-request option keys with their default values, plus a getter that reads the bitmap
 * config from RequestOptions through OptionLookup. The static block builds the Boolean-defaulted
 * keys; three of them share the TRUE default but are separate OptionKey objects.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class ImageDefaults {
    /** The filter quality images are drawn with: bilinear (Compose's FilterQuality.Low, 1). */
    public static final int FILTER_QUALITY = 1;
    public static final OptionKey colorSpaceLocal = new OptionKey(TransformDefaults.none);
    public static final OptionKey bitmapConfigLocal = new OptionKey(BitmapDefaults.config);
    public static final OptionKey emptyLocal = new OptionKey(null);
    public static final OptionKey defaultTrueLocal;
    public static final OptionKey defaultNullLocal;
    public static final OptionKey sharedFlagLocal;
    public static final OptionKey sharedFlagLocal2;
    public static final OptionKey falseFlagLocal;

    static {
        Boolean bool = Boolean.TRUE;
        defaultTrueLocal = new OptionKey(bool);
        defaultNullLocal = new OptionKey(null);
        sharedFlagLocal = new OptionKey(bool);
        sharedFlagLocal2 = new OptionKey(bool);
        falseFlagLocal = new OptionKey(Boolean.FALSE);
    }

    public static final Bitmap.Config getBitmapConfig(RequestOptions requestOptions) {
        // The cast relies on the value stored under bitmapConfigLocal being a Bitmap.Config, whose
        // default is BitmapDefaults.config.
        return (Bitmap.Config) OptionLookup.get(requestOptions, bitmapConfigLocal);
    }
}

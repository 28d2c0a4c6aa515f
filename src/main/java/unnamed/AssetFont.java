/*
 * Wraps one AssetFileDescriptor in a LayoutUtils subtype, passing the fixed byte 4 to the
 * superclass.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFont extends LayoutUtils {
    public final AssetFileDescriptor descriptor;

    public AssetFont(AssetFileDescriptor descriptor) {
        super((byte) 4);
        this.descriptor = descriptor;
    }
}

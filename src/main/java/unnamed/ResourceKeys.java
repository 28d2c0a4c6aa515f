package unnamed;

import android.content.Context;

/** Makes the platform context of image requests. */
public final class ResourceKeys {
    private ResourceKeys() {
    }

    public static ResourceKey from(Context context) {
        return new ResourceKey(context);
    }
}

package unnamed;

import android.content.Context;

/** The platform context an image request is made in (Coil's PlatformContext). */
public final class ResourceKey {
    public final Context context;

    public ResourceKey(Context context) {
        this.context = context;
    }
}

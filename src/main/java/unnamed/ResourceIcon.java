package unnamed;

import android.content.Context;

/** An icon given by its drawable resource id, loaded through context (see IconResolver). */
public final class ResourceIcon {
    public final Context context;
    public final int resourceId;

    public ResourceIcon(Context context, int resourceId) {
        this.context = context;
        this.resourceId = resourceId;
    }
}

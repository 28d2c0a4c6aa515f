package unnamed;

import android.content.Context;

/** A load request handed to LoadCallback and mapped to a result in the context it was made in. */
public class LoadRequest {
    public final Context context;

    public LoadRequest(Context context) {
        this.context = context;
    }
}

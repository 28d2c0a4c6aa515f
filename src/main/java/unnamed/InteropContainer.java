package unnamed;

import android.content.Context;
import android.view.View;

/** The AndroidView holder kind that layout nodes keep (EmbeddedViewHost is one). */
public abstract class InteropContainer extends InteropViewHolder {
    protected InteropContainer(Context context, View view) {
        super(context, view);
    }
}

package unnamed;

import android.content.Context;
import android.view.View;

/**
 * An AndroidView holder as its drawing sees it: the held view, and drawing, set while the holder
 * draws the view into the Compose canvas (so the view's own invalidations are not taken as changes).
 */
public abstract class InteropViewHolder extends AndroidView {
    public final View view;
    public boolean drawing;

    protected InteropViewHolder(Context context, View view) {
        super(context, view);
        this.view = view;
    }
}

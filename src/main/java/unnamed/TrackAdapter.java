package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The player control view that the settings rows belong to (media3 PlayerControlView): told which
 * row was clicked.
 */
public abstract class TrackAdapter extends FrameLayout {
    public TrackAdapter(Context context) {
        super(context);
    }

    public abstract void onItemClicked(int position);
}

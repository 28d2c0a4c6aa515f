package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

/** The item animator as move animations see it: holders whose move runs, and their finish calls. */
public abstract class AnimatorHost extends ItemChangeAnimator {
    public final ArrayList pendingHolders = new ArrayList();

    /** Tells RecyclerView the holder's move ended. */
    public final void detach(RecyclerView.ViewHolder holder) {
        dispatchFinished(holder);
    }

    public final void dispatchPending() {
        dispatchFinishedWhenDone();
    }
}

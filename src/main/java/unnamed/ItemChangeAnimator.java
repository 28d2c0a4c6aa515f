package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import java.util.ArrayList;

/**
 * A RecyclerView item animator's bookkeeping (DefaultItemAnimator): holders whose change animation
 * runs, and the finished calls back to RecyclerView. Subclasses run the animations.
 */
public abstract class ItemChangeAnimator extends SimpleItemAnimator {
    public final ArrayList changeAnimations = new ArrayList();

    /** Tells RecyclerView the holder's animation ended. */
    public final void dispatchFinished(RecyclerView.ViewHolder holder) {
        dispatchAnimationFinished(holder);
    }

    /** Tells RecyclerView all animations ended, once none is running. */
    public final void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}

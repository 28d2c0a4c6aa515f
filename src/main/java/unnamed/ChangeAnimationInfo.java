package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A change animation: the holder going out, the holder coming in. */
public final class ChangeAnimationInfo {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
}

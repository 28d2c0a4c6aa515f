package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Adapter of a player track list (media3 PlayerControlView's track selection adapter): told which row was clicked. */
public abstract class TrackAdapter extends RecyclerView.Adapter {
    public abstract void onItemClicked(int position);
}

package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Hands a click on a track row to its adapter with the row's position. */
public final class TrackClickListener implements View.OnClickListener {
    public final PlayerTrackViewHolder holder;
    public final byte kind;

    public TrackClickListener(PlayerTrackViewHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            holder.adapter.onItemClicked(position);
        }
    }
}

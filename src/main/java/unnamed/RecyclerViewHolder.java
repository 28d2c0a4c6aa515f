package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView view holder, as the adapters of the player's lists name it. */
public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}

package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView view holder of the player's settings lists. */
public class BaseViewHolder extends RecyclerViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}

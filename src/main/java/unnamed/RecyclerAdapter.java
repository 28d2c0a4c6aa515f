package unnamed;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter whose rows are all of one view type. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }
}

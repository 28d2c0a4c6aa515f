package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView view holder, as the item animators name it. */
public class ViewHolder2 extends RecyclerView.ViewHolder {
    public ViewHolder2(View itemView) {
        super(itemView);
    }
}

package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView layout parameters of a list row (width and height in pixels, or -1 match / -2 wrap). */
public final class RecyclerLayoutParams extends RecyclerView.LayoutParams {
    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}

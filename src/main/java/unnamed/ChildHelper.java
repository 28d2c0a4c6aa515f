package unnamed;

import android.view.View;
import java.util.ArrayList;

/**
 * Keeps track of a list's children that are hidden from the layout while they animate out
 * (RecyclerView's ChildHelper): bucket marks hidden child indices, callback is the host.
 */
public final class ChildHelper {
    public Object bucket;
    public Object callback;
    public final ArrayList<View> hiddenViews = new ArrayList<>();

    /** Takes the view out of the hidden children (nothing when it is not hidden). */
    public void unhideView(View view) {
        hiddenViews.remove(view);
    }
}

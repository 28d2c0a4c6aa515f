package unnamed;

import android.view.ActionMode;
import android.view.View;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The text toolbar's host: the view it shows on, the floating action mode while it shows, and
 * the selected items the toolbar acts on.
 */
public final class ActionHost {
    public final View view;
    public ActionMode actionMode;
    public final Set<Object> selection = new LinkedHashSet<>();

    public ActionHost(View view) {
        this.view = view;
    }
}

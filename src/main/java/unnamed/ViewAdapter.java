package unnamed;

import android.view.View;

/** Holds an Android view for the composition (see ViewAdapterFactory). */
public final class ViewAdapter {
    public final View view;

    public ViewAdapter(View view) {
        this.view = view;
    }
}

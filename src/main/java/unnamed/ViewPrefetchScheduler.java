package unnamed;

import android.view.View;

/**
 * The prefetch scheduler of a host view, shared by the lazy lists on that view through a view tag;
 * the lists here compose their visible items only, so it keeps just the view it belongs to.
 */
public final class ViewPrefetchScheduler implements PrefetchPlanner {
    public final View view;

    public ViewPrefetchScheduler(View view) {
        this.view = view;
    }
}

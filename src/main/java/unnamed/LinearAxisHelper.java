/*
 * Interface for child views: decorated edges, lookup by index, count and remaining.
 */
package unnamed;

import android.view.View;

public interface LinearAxisHelper {
    int getDecoratedLeft(View child);
    int getDecoratedRight(View child);

    View getChildAt(int index);
    int getChildCount();

    int getRemaining();
}

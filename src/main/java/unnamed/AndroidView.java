package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds an Android View inside the Compose UI (AndroidView interop, e.g. the player surface): the
 * held view is its one child, measured with the holder's specs and laid out over the holder. The
 * holder takes the held view's layout params (wrap content when it has none).
 */
public class AndroidView extends ViewGroup {
    public AndroidView(Context context, View content) {
        super(context);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        setLayoutParams(params != null ? new ViewGroup.LayoutParams(params)
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (getChildCount() == 0) {
            setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
            return;
        }
        View child = getChildAt(0);
        child.measure(widthSpec, heightSpec);
        setMeasuredDimension(child.getMeasuredWidth(), child.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, r - l, b - t);
        }
    }
}

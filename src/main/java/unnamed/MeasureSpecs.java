package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** View measure specs for an interop view from a min/max range and its layout-params size. */
public final class MeasureSpecs {
    private MeasureSpecs() {
    }

    /**
     * A fixed size (or min equal to max) is exact within the range; WRAP_CONTENT is at most max,
     * MATCH_PARENT exactly max; with no bound the view measures unspecified.
     */
    public static int of(int min, int max, int preferred) {
        if (preferred >= 0 || min == max) {
            return View.MeasureSpec.makeMeasureSpec(Math.max(min, Math.min(preferred, max)), View.MeasureSpec.EXACTLY);
        }
        if (preferred == ViewGroup.LayoutParams.WRAP_CONTENT && max != Constraints.INFINITY) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        }
        if (preferred == ViewGroup.LayoutParams.MATCH_PARENT && max != Constraints.INFINITY) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}

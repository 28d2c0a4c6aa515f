package unnamed;

import android.content.Context;
import android.view.View;

/** A child view of a ripple container (zo3) that press ripples are drawn on. */
public final class ap3 extends View {
    public ap3(Context context) {
        super(context);
    }
}

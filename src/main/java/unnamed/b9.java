package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** The Android view that owns a layout-node tree (Compose's AndroidComposeView); BaseComposeView is it. */
public abstract class b9 extends ViewGroup implements j13 {
    protected b9(Context context) {
        super(context);
    }
}

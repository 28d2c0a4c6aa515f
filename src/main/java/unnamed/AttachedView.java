package unnamed;

import android.content.Context;

/** A compose view as the detach clean-up names it (ComposeHostView is one). */
public abstract class AttachedView extends BaseComposeView {
    public AttachedView(Context context) {
        super(context);
    }
}

package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The root view of a full-screen dialog window (EdgeToEdgeDialog): its content is laid out inside it, edge to edge. */
public final class DialogLayout extends FrameLayout {
    public DialogLayout(Context context) {
        super(context);
    }
}

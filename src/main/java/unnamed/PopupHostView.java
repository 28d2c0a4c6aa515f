package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The view a popup's content is hosted in; it follows the layout direction of the layout that shows it. */
public final class PopupHostView extends FrameLayout {
    public PopupHostView(Context context) {
        super(context);
    }

    public void setParentLayoutDirection(LayoutDirection direction) {
        setLayoutDirection(direction == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }
}

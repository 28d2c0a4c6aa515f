package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline of a dialog's root view (kind 1, the one used): the view's bounds at alpha 0, so the
 * elevation orders the view without drawing a shadow.
 */
public final class DialogOutlineProvider extends ViewOutlineProvider {
    public final byte kind;

    public DialogOutlineProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
        outline.setAlpha(0.0f);
    }
}

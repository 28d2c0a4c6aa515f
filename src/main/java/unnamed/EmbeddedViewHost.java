package unnamed;

import android.content.Context;
import android.view.View;

/**
 * An AndroidView holder with its lifecycle pieces: the held view, the layout node it sits in, and
 * the actions run on the view when the holder is released or reset for reuse.
 */
public class EmbeddedViewHost extends InteropContainer {
    public final UiNode controller;
    public final ComposeFunction releaseAction;
    public final ComposeFunction resetAction;

    public EmbeddedViewHost(Context context, View view, UiNode controller, ComposeFunction releaseAction, ComposeFunction resetAction) {
        super(context, view);
        this.controller = controller;
        this.releaseAction = releaseAction;
        this.resetAction = resetAction;
    }

    /** Takes the held view out of the holder (it stays intact and can be attached again). */
    public static void detach(EmbeddedViewHost host) {
        if (host.view.getParent() == host) {
            host.removeView(host.view);
            host.controller.refresh();
        }
    }
}

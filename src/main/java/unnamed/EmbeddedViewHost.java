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

    /** What the AndroidView's node setters hand the holder: its density, owners, and update and release blocks. */
    public oo0 density;
    public androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public rr3 savedStateRegistryOwner;
    public lb1 updateBlock;
    public lb1 releaseBlock;

    /** The node's modifier, set on the layout node the holder sits in. */
    public void setModifier(Object modifier) {
        controller.setModifier((Modifier) modifier);
    }

    public void setDensity(oo0 density) {
        this.density = density;
    }

    /** The lifecycle owner the held view finds through the view tree. */
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        lifecycleOwner = owner;
        androidx.lifecycle.ViewTreeLifecycleOwner.set(this, owner);
    }

    public void setSavedStateRegistryOwner(rr3 owner) {
        savedStateRegistryOwner = owner;
    }

    /** The block run on the held view to bring it up to date; it runs at once when set. */
    public void setUpdateBlock(lb1 block) {
        updateBlock = block;
        block.a(view);
    }

    /** The block run on the held view when the holder is released (see release). */
    public void setReleaseBlock(lb1 block) {
        releaseBlock = block;
    }

    /** Runs the release block on the held view. */
    public void release() {
        if (releaseBlock != null) {
            releaseBlock.a(view);
        }
    }

    /** Takes the held view out of the holder (it stays intact and can be attached again). */
    public static void detach(EmbeddedViewHost host) {
        if (host.view.getParent() == host) {
            host.removeView(host.view);
            host.controller.refresh();
        }
    }
}

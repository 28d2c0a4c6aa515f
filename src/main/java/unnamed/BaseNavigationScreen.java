/*
 * Node that keeps an overlay target in step with navigation input. In a Main-stage input event,
 * the first pointer that passes isNavigationKey decides the outcome. Depending on the event type,
 * it either marks a pending exit and refreshes, or flushes that pending exit; losing focus and a
 * host resume also flush. Resolving walks the tree through RectUtils to find a screen whose
 * defaultTarget takes priority over this one's. The result is written into the OVERLAY_TARGET
 * composition local.
 */
package unnamed;

import java.util.List;

public abstract class BaseNavigationScreen extends NodeBase implements TraversableNode, InputAware, FocusAware {
    public Navigator navigator;
    public boolean pendingExit;
    public NavigationTarget defaultTarget;
    public BaseNavigationScreen(NavigationTarget navigationTarget, Navigator navigator) {
        this.navigator = navigator;
        this.defaultTarget = navigationTarget;
    }
    @Override
    public final void onFocusLost() {
        flushPendingUpdate();
    }
    @Override
    public final void onHostResumed() {
        flushPendingUpdate();
    }
    @Override
    public final void onInputEvent(PointerEventClassifier pointerEventClassifier, Stage stage, long j) {
        // Events at any stage other than Main are ignored.
        if(stage != Stage.Main) {
            return;
        }
        List list = pointerEventClassifier.pointers;
        int size = list.size();
        int i = 0;
        while(true) {
            if(i >= size) {
                return;
            }
            // Only the first pointer whose kind passes isNavigationKey decides. Event type 4 arms
            // pendingExit and type 5 flushes it; any other type ends the scan with no effect. When
            // no pointer matches, nothing happens.
            if(isNavigationKey(((PointerChange) list.get(i)).kind)) {
                int i2 = pointerEventClassifier.type;
                if(i2 == 4) {
                    this.pendingExit = true;
                    refreshAfterEvent();
                    return;
                } else if(i2 == 5) {
                    flushPendingUpdate();
                    return;
                } else {
                    return;
                }
            }
            i++;
        }
    }
    /**
     * The flag starts true, and resolveInitialTarget runs only if it is still true after
     * FlagCallback has visited every node.
     */
    public final void refreshAfterEvent() {
        FlagHolder flagHolder = new FlagHolder();
        flagHolder.value = true;
        RectUtils.visitAll(this, new FlagCallback(flagHolder));
        if(flagHolder.value) {
            resolveInitialTarget();
        }
    }
    public final void flushPendingUpdate() {
        // pendingExit is cleared before anything else, so repeated calls act only once; a detached
        // node just clears the flag.
        if(this.pendingExit) {
            this.pendingExit = false;
            if(attached) {
                JobRefs jobRefs = new JobRefs();
                RectUtils.visit(this, new JobResetCallback(jobRefs, (byte) 2));
                BaseNavigationScreen baseNavigationScreen = (BaseNavigationScreen) jobRefs.value;
                if(baseNavigationScreen != null) {
                    baseNavigationScreen.resolveInitialTarget();
                } else {
                    setOverlayTarget(null);
                }
            }
        }
    }
    public final void resolveInitialTarget() {
        JobRefs jobRefs = new JobRefs();
        RectUtils.visit(this, new FunctionDispatcher(jobRefs));
        BaseNavigationScreen baseNavigationScreen = (BaseNavigationScreen) jobRefs.value;
        // Falls back to this screen's defaultTarget when no screen is found or the found one has
        // none; the result may still be null.
        NavigationTarget navigationTarget = baseNavigationScreen != null ? baseNavigationScreen.defaultTarget : null;
        if(navigationTarget == null) {
            navigationTarget = this.defaultTarget;
        }
        setOverlayTarget(navigationTarget);
    }
    public void setOverlayTarget(OverlayTarget overlayTarget) {
        // When the composition has no overlay state, nothing happens. A state that is present must
        // be a DefaultOverlayState for the cast to succeed.
        OverlayState overlayState = (OverlayState) UiHelpers.readCompositionLocal(this, ConfigKey.OVERLAY_TARGET);
        if(overlayState != null) {
            ((DefaultOverlayState) overlayState).target = overlayTarget;
        }
    }
    @Override
    public final long getContentInsets() {
        // With a navigator, the 10 and 40 dp values are rounded to pixels and packed in that
        // order; at density 2 this gives 20, 80, 20, 80.
        if(this.navigator != null) {
            Density density = LayoutNodes.requireLayoutNode(this).density;
            int flags = TouchBoundsExpansion.DEFAULT_FLAGS;
            return BoundsPacker.pack(density.roundToPx(10.0f), density.roundToPx(40.0f), density.roundToPx(10.0f), density.roundToPx(40.0f));
        }
        return TouchBoundsExpansion.NONE;
    }
    public boolean isNavigationKey(int keyCode) {
        // Every key kind except 3 and 4 counts as navigation.
        return (keyCode == 3 || keyCode == 4) ? false : true;
    }
}

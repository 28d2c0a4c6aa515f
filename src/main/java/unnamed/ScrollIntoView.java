/*
 * Handles a focus move event for a view hosted inside a compose node, with behaviour chosen by
 * kind. Kind 0 acts only when the view holds no focus. It maps the event direction to a view
 * direction and takes the active focus target's rectangle in root coordinates. It then shifts that
 * rectangle into the view's space using both views' screen positions and asks the view to take
 * focus; if the request is refused, the event is marked cancelled. Any other kind only requires
 * that the node has a view.
 */
package unnamed;
import kotlin.Unit;

import android.graphics.Rect;
import android.view.View;

public final class ScrollIntoView implements ComposeFunction {
    public final byte kind;
    public final ViewFocusNode holder;
    public ScrollIntoView(ViewFocusNode holder, byte kind) { this.kind=kind; this.holder=holder; }

    @Override
    public final Object invoke(Object attribute) {
        byte kind=this.kind; Unit unit=Unit.INSTANCE; ViewFocusNode holder=this.holder;
        FocusMoveEvent info=(FocusMoveEvent) attribute;
        switch (kind) {
            case 0: {
                View view=ModifierKey.requireView(holder);
                // If the view or one of its descendants already has focus, nothing is requested
                // and the event stays uncancelled.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusOwner focusOwner=((ComposeOwner) FocusUtils.requireOwner(holder)).getFocusOwner();
                    View composeView=HostViews.findHostView(holder);
                    Integer direction=FocusInterop.toViewDirection(info.direction);
                    // Despite their names, count and length hold the screen positions of the host
                    // view and the hosted view.
                    int[] count=new int[2]; composeView.getLocationOnScreen(count);
                    int[] length=new int[2]; view.getLocationOnScreen(length);
                    FocusTargetNode node=FocusSearch.findActiveTarget(((FocusManager) focusOwner).rootNode);
                    // With no active focus target the rectangle stays null, and focus is requested
                    // with only a direction.
                    FocusRequester focusRectInRoot=node!=null ? FocusSearch.rectInRoot(node) : null;
                    // Adding the host offset and subtracting the view offset moves the rectangle
                    // into the view's space. For example, a top of 50 with the host at y 100 and
                    // the view at y 300 becomes 50 + 100 - 300 = -150.
                    Rect rect=focusRectInRoot != null ? new Rect(
                            (int) focusRectInRoot.left+count[0]-length[0],
                            (int) focusRectInRoot.top+count[1]-length[1],
                            (int) focusRectInRoot.right+count[0]-length[0],
                            (int) focusRectInRoot.bottom+count[1]-length[1]) : null;
                    if (!FocusInterop.requestViewFocus(view,direction,rect)) { info.cancelled=true; }
                }
                return unit;
            }
            default: {
                ModifierKey.requireView(holder);
                return unit;
            }
        }
    }
}

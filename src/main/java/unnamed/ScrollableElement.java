package unnamed;

import android.view.MotionEvent;

/**
 * scrollable: a drag along the orientation moves the ScrollState by the finger's travel (against
 * it when reverseDirection, as verticalScroll passes it, so dragging up shows what lies below).
 * Disabled, it takes no drags. The overscroll, fling and bring-into-view parts (null here) and the
 * interaction source add nothing in this kit.
 */
public final class ScrollableElement implements ModelSource {
    public final ScrollOrientation orientation;
    public final ScrollState state;
    public final boolean enabled;
    public final boolean reverseDirection;

    public ScrollableElement(Object overscroll, Object fling, Object bringIntoView, InteractionSource interactionSource,
            ScrollOrientation orientation, ScrollState state, boolean enabled, boolean reverseDirection) {
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }

    @Override
    public NodeBase createModel() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void onModelSet(NodeBase node) {
        ((Node) node).element = this;
    }

    static final class Node extends NodeBase implements PointerInputNode {
        ScrollableElement element;
        float last;
        boolean dragging;

        @Override
        public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
            ScrollableElement e = element;
            if (!e.enabled) {
                return false;
            }
            float at = e.orientation == ScrollOrientation.Vertical ? y : x;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = true;
                    last = at;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        float delta = at - last;
                        last = at;
                        e.state.scrollBy(e.reverseDirection ? -delta : delta);
                    }
                    return dragging;
                default:
                    boolean was = dragging;
                    dragging = false;
                    return was;
            }
        }
    }
}

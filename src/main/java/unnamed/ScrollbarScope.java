package unnamed;

/** A draggable node: the axis it moves along and the state its offset comes from. */
public abstract class ScrollbarScope extends NodeBase {
    public ScrollOrientation orientation;
    public ScrollbarState scrollState;
}

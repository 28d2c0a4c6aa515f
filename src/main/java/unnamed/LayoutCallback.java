package unnamed;

/**
 * The placement of an AndroidView's layout (kind 2): lays the holder view out at its layout
 * node's position in the host, at its measured size.
 */
public final class LayoutCallback implements Placement {
    public final AndroidView view;
    public final ModifierSpec node;
    public final byte kind;

    public LayoutCallback(AndroidView view, ModifierSpec node, byte kind) {
        this.view = view;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public void place(PlacementScope scope) {
        UiNode layoutNode = (UiNode) node;
        if (layoutNode.owner != null) {
            layoutNode.owner.layoutInteropView(view, layoutNode.inner.windowX(), layoutNode.inner.windowY(), view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }
}

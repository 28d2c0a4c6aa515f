/*
 * Holds four dp insets and an offset flag and gives them to a layout node. createModel makes a
 * Node pointing at this element, and onModelSet points an existing node at it, so measure always
 * reads the latest values. Without the offset flag, the content is measured inside the insets and
 * the result grows to include them; with it, the content keeps its own size and is only shifted.
 */
package unnamed;

/**
 * Padding in dp on each side (start and end swap in right-to-left layouts), or, as an offset,
 * a shift of the content by start and top dp that does not change the size.
 */
public final class PaddingElement implements ModelSource, PaddingSpec, PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean offset;

    public PaddingElement(float start, float top, float end, float bottom, boolean offset) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.offset = offset;
    }

    @Override
    public float left(LayoutDirection direction) {
        // In right-to-left layouts the start inset sits on the right, so left reads end.
        return direction == LayoutDirection.Rtl ? end : start;
    }

    @Override
    public float right(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? start : end;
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

    static final class Node extends NodeBase implements LayoutModifier {
        PaddingElement element;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable content, long c) {
            PaddingElement e = element;
            int s = scope.roundToPx(e.start);
            int t = scope.roundToPx(e.top);
            // Offset mode ignores end and bottom, and the size is the content's own.
            if (e.offset) {
                LayoutNode p = content.measure(c);
                return scope.layout(p.width, p.height, place -> place.placeRelative(p, s, t));
            }
            // For example, start 8 dp and end 8 dp at density 2 give s = 16 and h = 32 px.
            int h = s + scope.roundToPx(e.end);
            int v = t + scope.roundToPx(e.bottom);
            LayoutNode p = content.measure(Constraints.offset(c, h, v));
            // The content's width plus both horizontal insets is kept within c's width range; the
            // height works the same way on the next line.
            int w = Constraints.constrainWidth(c, p.width + h);
            int ht = Constraints.constrainHeight(c, p.height + v);
            return scope.layout(w, ht, place -> place.placeRelative(p, s, t));
        }
    }
}

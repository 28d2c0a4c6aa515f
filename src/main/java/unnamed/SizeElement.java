/*
 * Builds a layout node that narrows the incoming constraints on each axis by the element's fill
 * fraction and dp bounds, measures its content with them and places it at the origin, sized as the
 * content. createModel and onModelSet point the node at the element, so a reused node measures
 * with the newest bounds.
 */
package unnamed;

/**
 * Size modifiers: bounds in dp on each axis (NaN leaves the incoming bound), or a fraction of the
 * incoming maximum to fill. Sizes are kept within the incoming constraints.
 */
public final class SizeElement implements ModelSource, FillModifier, CenterAlignment, FillSizeElement, SizeModifier {
    public final float minWidth;
    public final float maxWidth;
    public final float minHeight;
    public final float maxHeight;
    public final float fillWidth;
    public final float fillHeight;

    public SizeElement(float minWidth, float maxWidth, float minHeight, float maxHeight, float fillWidth, float fillHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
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
        SizeElement element;

        /**
         * Fill applies only under a finite maximum and sets both bounds to round(inMax*fill)
         * within the incoming range, e.g. inMax 400 and fill 0.5 give 200..200. A given min then
         * replaces lo and a given max replaces hi, each clamped into inMin..inMax, and the other
         * bound moves so lo never exceeds hi: a min of 300px after that fill gives 300..300.
         */
        private static int[] axis(MeasureScope scope, int inMin, int inMax, float min, float max, float fill) {
            int lo = inMin;
            int hi = inMax;
            if (!Float.isNaN(fill) && inMax != Constraints.INFINITY) {
                int v = Math.max(inMin, Math.min(inMax, Math.round(inMax * fill)));
                lo = v;
                hi = v;
            }
            if (!Float.isNaN(min)) {
                lo = Math.max(inMin, Math.min(scope.roundToPx(min), inMax));
                hi = Math.max(hi, lo);
            }
            if (!Float.isNaN(max)) {
                hi = Math.max(inMin, Math.min(scope.roundToPx(max), inMax));
                lo = Math.min(lo, hi);
            }
            return new int[] {lo, hi};
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable content, long c) {
            SizeElement e = element;
            int[] w = axis(scope, Constraints.minWidth(c), Constraints.maxWidth(c), e.minWidth, e.maxWidth, e.fillWidth);
            int[] h = axis(scope, Constraints.minHeight(c), Constraints.maxHeight(c), e.minHeight, e.maxHeight, e.fillHeight);
            LayoutNode p = content.measure(Constraints.make(w[0], w[1], h[0], h[1]));
            return scope.layout(p.width, p.height, s -> s.place(p, 0, 0));
        }
    }
}

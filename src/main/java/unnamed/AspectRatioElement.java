package unnamed;

/**
 * Modifier.aspectRatio: sizes the content to width / height = ratio. With a bounded width the
 * content takes the full width and the height that follows (made to fit a bounded height); with
 * only the height bounded it takes the full height; the size stays within the incoming
 * constraints.
 */
public final class AspectRatioElement implements ModelSource {
    public final float ratio;

    public AspectRatioElement(float ratio) {
        this.ratio = ratio;
    }

    /** The modifier chain {@code modifier} followed by an aspect ratio. */
    public static Modifier aspectRatio(Combinable modifier, float ratio) {
        return ((Modifier) modifier).then(new AspectRatioElement(ratio));
    }

    @Override
    public NodeBase createModel() {
        Node node = new Node();
        node.ratio = ratio;
        return node;
    }

    @Override
    public void onModelSet(NodeBase node) {
        ((Node) node).ratio = ratio;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AspectRatioElement && ((AspectRatioElement) other).ratio == ratio;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(ratio);
    }

    static final class Node extends NodeBase implements LayoutModifier {
        float ratio;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable content, long c) {
            int minW = Constraints.minWidth(c);
            int maxW = Constraints.maxWidth(c);
            int minH = Constraints.minHeight(c);
            int maxH = Constraints.maxHeight(c);
            long inner = c;
            if (maxW != Constraints.INFINITY) {
                int w = maxW;
                int h = Math.round(w / ratio);
                if (maxH != Constraints.INFINITY && h > maxH) {
                    h = maxH;
                    w = Math.round(h * ratio);
                }
                inner = Constraints.fixed(clamp(w, minW, maxW), clamp(h, minH, maxH));
            } else if (maxH != Constraints.INFINITY) {
                int h = maxH;
                inner = Constraints.fixed(clamp(Math.round(h * ratio), minW, maxW), h);
            }
            LayoutNode p = content.measure(inner);
            return scope.layout(p.width, p.height, s -> s.place(p, 0, 0));
        }

        private static int clamp(int v, int lo, int hi) {
            return Math.max(lo, Math.min(v, hi));
        }
    }
}

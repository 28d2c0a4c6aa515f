package unnamed;

/** The aspect-ratio modifier: the content's width over height is ratio, within the incoming constraints. */
public final class Ratios {
    private Ratios() {
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return modifier.then(new Element(ratio));
    }

    /** Sizes to the largest width the constraints allow (else the height) and takes the other side from the ratio. */
    static final class Element implements ModelSource {
        final float ratio;

        Element(float ratio) {
            this.ratio = ratio;
        }

        @Override
        public NodeBase createModel() {
            RatioNode node = new RatioNode();
            node.ratio = ratio;
            return node;
        }

        @Override
        public void onModelSet(NodeBase node) {
            ((RatioNode) node).ratio = ratio;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).ratio == ratio;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(ratio);
        }
    }

    static final class RatioNode extends NodeBase implements LayoutModifier {
        float ratio;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable content, long c) {
            int maxW = Constraints.maxWidth(c);
            int maxH = Constraints.maxHeight(c);
            int w;
            int h;
            if (maxW != Constraints.INFINITY) {
                w = maxW;
                h = Math.round(w / ratio);
                if (maxH != Constraints.INFINITY && h > maxH) {
                    h = maxH;
                    w = Math.round(h * ratio);
                }
            } else if (maxH != Constraints.INFINITY) {
                h = maxH;
                w = Math.round(h * ratio);
            } else {
                w = Constraints.minWidth(c);
                h = Math.round(w / ratio);
            }
            w = Math.max(Constraints.minWidth(c), w);
            h = Math.max(Constraints.minHeight(c), h);
            LayoutNode p = content.measure(Constraints.make(w, w, h, h));
            return scope.layout(p.width, p.height, s -> s.place(p, 0, 0));
        }
    }
}

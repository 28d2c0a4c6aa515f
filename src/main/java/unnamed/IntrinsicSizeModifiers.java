package unnamed;

/**
 * width(IntrinsicSize.Max): the content is as wide as its widest intrinsic width (kept within the
 * incoming width limits), so items of a column all take the width of the widest one.
 */
public final class IntrinsicSizeModifiers {
    private IntrinsicSizeModifiers() {
    }

    public static Modifier intrinsicWidth(Combinable modifier) {
        return ((Modifier) modifier).then(new Element());
    }

    static final class Element implements ModelSource {
        @Override
        public NodeBase createModel() {
            return new Node();
        }

        @Override
        public void onModelSet(NodeBase node) {
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element;
        }

        @Override
        public int hashCode() {
            return Element.class.hashCode();
        }
    }

    static final class Node extends NodeBase implements LayoutModifier {
        @Override
        public MeasureResult measure(MeasureScope scope, Measurable content, long c) {
            int height = Constraints.maxHeight(c);
            int width = content.maxIntrinsicWidth(height);
            width = Math.max(Constraints.minWidth(c), Math.min(width, Constraints.maxWidth(c)));
            LayoutNode p = content.measure(Constraints.make(width, width, Constraints.minHeight(c), Constraints.maxHeight(c)));
            return scope.layout(p.width, p.height, s -> s.place(p, 0, 0));
        }
    }
}

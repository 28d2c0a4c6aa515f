package unnamed;

import android.text.StaticLayout;

/**
 * Modifier.textFieldMinSize: a text field at least as wide and high as one line of the default
 * text (see TextClip) in its style, within the incoming constraints.
 */
public final class ScopeModifier implements ModelSource {
    public final TextStyle style;

    public ScopeModifier(TextStyle style) {
        this.style = style;
    }

    @Override
    public NodeBase createModel() {
        Node n = new Node();
        n.element = this;
        return n;
    }

    @Override
    public void onModelSet(NodeBase node) {
        ((Node) node).element = this;
    }

    static final class Node extends NodeBase implements LayoutModifier {
        ScopeModifier element;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable content, long c) {
            StaticLayout l = TextClip.layoutOf(TextClip.DEFAULT_TEXT, element.style, scope);
            int w = Math.max(Constraints.minWidth(c), Math.min(l.getWidth(), Constraints.maxWidth(c)));
            int h = Math.max(Constraints.minHeight(c), Math.min(l.getLineBottom(l.getLineCount() - 1), Constraints.maxHeight(c)));
            LayoutNode p = content.measure(Constraints.make(w, Constraints.maxWidth(c), h, Constraints.maxHeight(c)));
            return scope.layout(p.width, p.height, s -> s.place(p, 0, 0));
        }
    }
}

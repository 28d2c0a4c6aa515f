package unnamed;

import android.text.StaticLayout;

/**
 * Modifier.heightInLines: a text field at least minLines and at most maxLines lines of its style
 * high. A line is measured on the default text (ten H's): the first line's height, and each more
 * line the height two lines add over one. A bound of at most one line (min) or Integer.MAX_VALUE
 * (max) is left open; the bounds stay within the incoming constraints.
 */
public final class TextClip implements ModelSource {
    /** The text a field's size is measured on when it has none (Compose's EmptyTextReplacement). */
    static final String DEFAULT_TEXT = "HHHHHHHHHH";

    public final TextStyle style;
    public final int minLines;
    public final int maxLines;

    public TextClip(TextStyle style, int minLines, int maxLines) {
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    /** The layout of text in the style, on as many lines as it has, without a width bound. */
    static StaticLayout layoutOf(String text, TextStyle style, MeasureScope scope) {
        return new TextElement(text, style, Colors.UNSPECIFIED, Integer.MAX_VALUE, true, false).layout(scope, Constraints.INFINITY);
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
        TextClip element;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable content, long c) {
            TextClip e = element;
            StaticLayout one = layoutOf(DEFAULT_TEXT, e.style, scope);
            StaticLayout two = layoutOf(DEFAULT_TEXT + "\n" + DEFAULT_TEXT, e.style, scope);
            int first = one.getLineBottom(one.getLineCount() - 1);
            int line = two.getLineBottom(two.getLineCount() - 1) - first;
            int minH = Constraints.minHeight(c);
            int maxH = Constraints.maxHeight(c);
            int lo = minH;
            int hi = maxH;
            if (e.minLines > 1) {
                lo = clamp(first + line * (e.minLines - 1), minH, maxH);
            }
            if (e.maxLines != Integer.MAX_VALUE) {
                hi = clamp(first + line * (e.maxLines - 1), minH, maxH);
            }
            LayoutNode p = content.measure(Constraints.make(Constraints.minWidth(c), Constraints.maxWidth(c), Math.min(lo, hi), hi));
            return scope.layout(p.width, p.height, s -> s.place(p, 0, 0));
        }

        private static int clamp(int v, int lo, int hi) {
            return Math.max(lo, Math.min(v, hi));
        }
    }
}

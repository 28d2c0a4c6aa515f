package unnamed;

/** A single-line text field scrolled sideways to keep its cursor in view (see TextScrollState.measure). */
public final class HorizontalScrollNode extends TextScrollState.ScrollElement {
    public HorizontalScrollNode(TextScrollState state, int cursorOffset, ParagraphLayout text, ValueSupplier layoutResult) {
        super(state, cursorOffset, text, layoutResult);
    }

    @Override
    boolean vertical() {
        return false;
    }
}

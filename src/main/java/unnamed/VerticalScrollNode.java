package unnamed;

/** A text field scrolled up and down to keep its cursor in view (see TextScrollState.measure). */
public final class VerticalScrollNode extends TextScrollState.ScrollElement {
    public VerticalScrollNode(TextScrollState state, int cursorOffset, ParagraphLayout text, ValueSupplier layoutResult) {
        super(state, cursorOffset, text, layoutResult);
    }

    @Override
    boolean vertical() {
        return true;
    }
}

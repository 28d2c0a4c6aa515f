package unnamed;

/**
 * Where a text field's content is scrolled (Compose's TextFieldScrollerPosition): the axis it
 * scrolls along (modeState, a ScrollOrientation), the offset and its maximum in px, and the
 * selection of the last composition (a TextRange pack), which tells what end of the selection
 * moved. Each layout keeps the cursor in view: when the cursor moved, the offset moves the least
 * that brings it inside the field; the offset always stays within 0 and the maximum.
 */
public final class TextScrollState {
    public final MutableState modeState;
    public final MutableState offsetState = new MutableState(0f);
    public final MutableState maximumState = new MutableState(0f);
    public long selection = TextRange.ZERO;
    private FocusRequester previousCursor = FocusRequester.ZERO;

    public TextScrollState(ScrollOrientation orientation) {
        modeState = new MutableState(orientation);
    }

    public float getOffset() {
        return (Float) offsetState.getValue();
    }

    /** Takes the cursor box (px, text coordinates), the field's size and the content's size along the axis. */
    public void update(boolean vertical, FocusRequester cursor, int containerSize, int contentSize) {
        float difference = contentSize - containerSize;
        maximumState.setValue(difference);
        float offset = getOffset();
        if (cursor.left != previousCursor.left || cursor.top != previousCursor.top) {
            float start = vertical ? cursor.top : cursor.left;
            float end = vertical ? cursor.bottom : cursor.right;
            float visibleEnd = offset + containerSize;
            if (end > visibleEnd) {
                offset += end - visibleEnd;
            } else if (start < offset) {
                offset += end - start > containerSize ? end - visibleEnd : start - offset;
            }
            previousCursor = cursor;
        }
        offsetState.setValue(Math.max(0f, Math.min(offset, Math.max(0f, difference))));
    }

    /**
     * The text-field scroll layout (VerticalScrollLayoutModifier / HorizontalScrollLayoutModifier):
     * the content is measured without bound along the axis (horizontally only when the height is
     * bounded), the field keeps at most the incoming size, and the content is placed moved back by
     * the offset after the cursor at cursorOffset (an offset of the value) was brought into view.
     */
    static MeasureResult measure(TextScrollState state, boolean vertical, int cursorOffset, ParagraphLayout text,
            ValueSupplier layoutResult, MeasureScope scope, Measurable content, long c) {
        long inner = vertical ? Constraints.make(Constraints.minWidth(c), Constraints.maxWidth(c), Constraints.minHeight(c), Constraints.INFINITY)
                : Constraints.hasBoundedHeight(c) ? Constraints.make(Constraints.minWidth(c), Constraints.INFINITY, Constraints.minHeight(c), Constraints.maxHeight(c)) : c;
        LayoutNode p = content.measure(inner);
        int width = vertical ? p.width : Math.min(p.width, Constraints.maxWidth(c));
        int height = vertical ? Math.min(p.height, Constraints.maxHeight(c)) : p.height;
        return scope.layout(width, height, place -> {
            TextLayoutResult result = (TextLayoutResult) layoutResult.get();
            FocusRequester cursor = FocusRequester.ZERO;
            if (result != null) {
                int at = text.offsetMapping.originalToTransformed(cursorOffset);
                FocusRequester box = result.getCursorRect(Math.max(0, Math.min(at, result.layout.getText().length())));
                // The cursor is DefaultCursorThickness (2 dp) wide.
                cursor = new FocusRequester(box.left, box.top, box.left + Math.round(2 * scope.density), box.bottom);
            }
            state.update(vertical, cursor, vertical ? height : width, vertical ? p.height : p.width);
            int shift = -Math.round(state.getOffset());
            place.placeRelative(p, vertical ? 0 : shift, vertical ? shift : 0);
        });
    }

    /** The modifier element of one axis; its node runs {@link #measure}. */
    abstract static class ScrollElement implements ModelSource {
        final TextScrollState state;
        final int cursorOffset;
        final ParagraphLayout text;
        final ValueSupplier layoutResult;

        ScrollElement(TextScrollState state, int cursorOffset, ParagraphLayout text, ValueSupplier layoutResult) {
            this.state = state;
            this.cursorOffset = cursorOffset;
            this.text = text;
            this.layoutResult = layoutResult;
        }

        abstract boolean vertical();

        @Override
        public NodeBase createModel() {
            ScrollNode n = new ScrollNode();
            n.element = this;
            return n;
        }

        @Override
        public void onModelSet(NodeBase node) {
            ((ScrollNode) node).element = this;
        }
    }

    static final class ScrollNode extends NodeBase implements LayoutModifier {
        ScrollElement element;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable content, long c) {
            ScrollElement e = element;
            return TextScrollState.measure(e.state, e.vertical(), e.cursorOffset, e.text, e.layoutResult, scope, content, c);
        }
    }
}

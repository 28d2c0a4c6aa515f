package unnamed;

import android.text.Layout;

/**
 * A laid-out text (Compose's TextLayoutResult) over its android.text.Layout: its size, its lines
 * and where offsets sit, in pixels from the text's top left. Offsets are char indices.
 */
public final class TextLayoutResult {
    public final Layout layout;
    /** The lines' positions and character boxes. */
    public final TextLineLayout lineLayout;
    /** This result, under the name the page iterator reads the lines by. */
    public final TextLayoutResult lines = this;
    public final int lineCount;
    /** Width (high 32 bits) and height (low 32 bits). */
    public final long size;

    public TextLayoutResult(Layout layout) {
        this.layout = layout;
        this.lineLayout = new TextLineLayout(layout);
        this.lineCount = layout.getLineCount();
        this.size = (long) layout.getWidth() << 32 | (layout.getHeight() & 0xFFFFFFFFL);
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** The line at a vertical position; above the text the first line, below it the last. */
    public int getLineForVerticalPosition(float y) {
        return layout.getLineForVertical((int) y);
    }

    public float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    public int getLineStart(int line) {
        return layout.getLineStart(line);
    }

    /** The offset after the line; with visibleEnd, after its last visible character (trailing spaces left out). */
    public int getLineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }

    public float getLineLeft(int line) {
        return layout.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return layout.getLineRight(line);
    }

    /** The direction of the paragraph the offset is in. */
    public LayoutDirection getParagraphDirection(int offset) {
        return layout.getParagraphDirection(layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    /** The direction of the text run at the offset. */
    public LayoutDirection getDirection(int offset) {
        return offset < layout.getText().length() && layout.isRtlCharAt(offset) ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    /** The cursor before the offset: a zero-width box over its line. */
    public FocusRequester getCursorRect(int offset) {
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new FocusRequester(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }
}

/*
 * Finds page-sized text ranges around an offset. The page height is the node's height in root
 * coordinates. One method spans from the offset to the end of the line one page below it, and the
 * other from the start of the line one page above it back to the offset. Both return null for
 * empty text, an offset outside their range, or unreadable bounds. layoutResult and node must be
 * set before either is called.
 */
package unnamed;

public final class TextSelectionRange extends TextSelectionBase {

    public static TextSelectionRange instance;

    public static final LayoutDirection rtlDirection = LayoutDirection.Rtl;

    public static final LayoutDirection ltrDirection = LayoutDirection.Ltr;

    public TextLayoutResult layoutResult;

    public LayoutNode2 node;

    @Override
    public final int[] getPrecedingWordRange(int offset) {
        // Null for empty text or for an offset at or past the end.
        if (getText().length() <= 0 || offset >= getText().length()) {
            return null;
        }
        int handleSize;
        try {
            var boundsInRoot = node.getBoundsInRoot();
            // The page height is the rounded node height. For example, top 100.2 and bottom 600.7
            // give 501.
            handleSize = Math.round(boundsInRoot.bottom - boundsInRoot.top);
        } catch (IllegalStateException e) {
            return null;
        }
        // Negative offsets start at the beginning of the text
        int currVisibleOffset = Math.max(offset, 0);

        var textLayoutResult = layoutResult;
        var lineForOffset = textLayoutResult.lines.getLineForOffset(currVisibleOffset);
        float left = layoutResult.lines.getLineTop(lineForOffset) + handleSize;
        TextLayoutResult lines = layoutResult.lines;
        int leftOffset = (left < lines.getLineTop(lines.lineCount - 1)
                ? this.layoutResult.lines.getLineForVerticalPosition(left)
                : this.layoutResult.lines.lineCount) - 1;
        int edge = getVisualLineEdge(leftOffset, ltrDirection);

        // The edge plus one makes the range end exclusive, just past the line's last character.
        return getRange(currVisibleOffset, edge + 1);
    }

    @Override
    public final int[] getFollowingWordRange(int offset) {
        // Null for empty text or for an offset of 0 or less.
        if (getText().length() <= 0 || offset <= 0) {
            return null;
        }
        int handleSize;
        try {
            var boundsInRoot = node.getBoundsInRoot();
            handleSize = Math.round(boundsInRoot.bottom - boundsInRoot.top);
        } catch (IllegalStateException e) {
            return null;
        }

        // Offsets past the end are clamped to the text length
        int currVisibleOffset = Math.min(offset, getText().length());

        var textLayoutResult = layoutResult;
        var lineForOffset = textLayoutResult.lines.getLineForOffset(currVisibleOffset);

        var right = layoutResult.lines.getLineTop(lineForOffset) - handleSize;
        var rightOffset = right > 0.0F ? layoutResult.lines.getLineForVerticalPosition(right) : 0;
        if (currVisibleOffset == getText().length() && rightOffset < lineForOffset) {
            rightOffset++;
        }
        var left = getVisualLineEdge(rightOffset, rtlDirection);
        return getRange(left, currVisibleOffset);
    }

    // Start of the line when its direction differs from the given one, else the line's last offset
    public final int getVisualLineEdge(int offset, LayoutDirection direction) {
        var textLayoutResult = layoutResult;
        // The argument is used as a line index. The direction is then read at that line's start.
        int line = textLayoutResult.getLineStart(offset);

        var lineLayoutDirection = layoutResult.getParagraphDirection(line);
        return direction != lineLayoutDirection
                ? layoutResult.getLineStart(offset)
                : layoutResult.lines.getLineEnd(offset, false) - 1;
    }
}

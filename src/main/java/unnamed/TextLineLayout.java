package unnamed;

import android.text.Layout;

/** The lines of laid-out text (an android.text.Layout): line positions and character boxes, in pixels from the text's top left. */
public final class TextLineLayout {
    public final Layout layout;
    public final int lineCount;

    public TextLineLayout(Layout layout) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
    }

    public float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    public float getLineBottom(int line) {
        return layout.getLineBottom(line);
    }

    /** The line at a vertical position; above the text the first line, below it the last. */
    public int getLineForVerticalPosition(float y) {
        return layout.getLineForVertical((int) y);
    }

    /**
     * Writes the box of each character in the packed range (start high 32 bits, end low) into
     * boxes, four floats each (left, top, right, bottom), from index 0.
     */
    public void fillBoundingBoxes(long range, float[] boxes) {
        int start = TextRange.startOf(range);
        int end = TextRange.endOf(range);
        for (int offset = start, i = 0; offset < end; offset++, i += 4) {
            int line = layout.getLineForOffset(offset);
            float from = layout.getPrimaryHorizontal(offset);
            float to = offset + 1 < layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1)
                    : layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? layout.getLineLeft(line) : layout.getLineRight(line);
            boxes[i] = Math.min(from, to);
            boxes[i + 1] = layout.getLineTop(line);
            boxes[i + 2] = Math.max(from, to);
            boxes[i + 3] = layout.getLineBottom(line);
        }
    }
}

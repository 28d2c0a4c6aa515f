package unnamed;

import android.graphics.Path;
import android.text.Layout;

/**
 * A finished text layout (Compose's TextLayoutResult as the text field code types it): the
 * paragraphs, what they were laid out from, and the size given to the text (packed int width in
 * the high 32 bits, int height in the low 32).
 */
public final class TextLayoutData {
    public final ParagraphSet paragraphs;
    public final LayoutInput input;
    public final long size;

    public TextLayoutData(ParagraphSet paragraphs, LayoutInput input, long size) {
        this.paragraphs = paragraphs;
        this.input = input;
        this.size = size;
    }

    /** Whether the laid-out text is wider or taller than size, or was cut by an ellipsis. */
    public boolean hasOverflow() {
        int width = (int) (size >> 32);
        int height = (int) size;
        int total = 0;
        for (Layout layout : paragraphs.layouts) {
            total += layout.getHeight();
            if (layout.getWidth() > width) {
                return true;
            }
            for (int line = 0; line < layout.getLineCount(); line++) {
                if (layout.getEllipsisCount(line) > 0) {
                    return true;
                }
            }
        }
        return total > height;
    }

    /** The outline of the characters from start to end (offsets in the whole text), paragraph tops applied. */
    public Path pathForRange(int start, int end) {
        Path path = new Path();
        int offset = 0;
        float top = 0f;
        for (Layout layout : paragraphs.layouts) {
            int length = layout.getText().length();
            int from = Math.max(start, offset);
            int to = Math.min(end, offset + length);
            if (from < to) {
                Path part = new Path();
                layout.getSelectionPath(from - offset, to - offset, part);
                part.offset(0f, top);
                path.addPath(part);
            }
            offset += length;
            top += layout.getHeight();
        }
        return path;
    }
}

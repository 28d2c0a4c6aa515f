package unnamed;

import android.text.Layout;
import java.text.BreakIterator;
import java.util.Collections;
import java.util.List;

/**
 * A text field's selection being moved by one key command (Compose's TextFieldPreparedSelection):
 * the value it started from (original), its text, the selection being built (packed start high,
 * end low), the text's layout when there is one, and the column kept across up and down moves.
 * Moves set a collapsed selection; extendSelection then keeps the original selection's start as
 * the anchor. Offsets on lines and pages come from the layout's paragraphs (android.text.Layout).
 */
public final class SelectionEditor {
    public final TextFieldValue original;
    public final AnnotatedString text;
    public long selection;
    public final TextLayoutState layoutResult;
    public final TextLayoutData layout;
    public final ColumnCache columnCache;

    public SelectionEditor(TextFieldValue original, TextLayoutState layoutResult, ColumnCache columnCache) {
        this.original = original;
        this.text = original.text;
        this.selection = original.selection;
        this.layoutResult = layoutResult;
        this.layout = layoutResult != null ? layoutResult.data : null;
        this.columnCache = columnCache;
    }

    private int end() {
        return TextSpanRange.end(selection);
    }

    public void setSelection(int start, int end) {
        selection = (long) start << 32 | (end & 0xFFFFFFFFL);
    }

    private void setCursor(int offset) {
        setSelection(offset, offset);
    }

    /** Makes the selection run from the original selection's start to where the move left the end. */
    public void extendSelection() {
        setSelection(TextSpanRange.start(original.selection), end());
    }

    /** Whether the text at the selection's end runs left to right (true without a layout). */
    public boolean isLtr() {
        Place p = place(end());
        return p == null || p.layout.getParagraphDirection(p.layout.getLineForOffset(p.local)) == Layout.DIR_LEFT_TO_RIGHT;
    }

    public void moveBackward() {
        if (text.text.length() > 0) {
            setCursor(boundary(BreakIterator.getCharacterInstance(), end(), false));
        }
    }

    public void moveForward() {
        if (text.text.length() > 0) {
            setCursor(boundary(BreakIterator.getCharacterInstance(), end(), true));
        }
    }

    public void moveWordBackward() {
        if (text.text.length() > 0) {
            setCursor(boundary(BreakIterator.getWordInstance(), end(), false));
        }
    }

    public void moveWordForward() {
        if (text.text.length() > 0) {
            setCursor(boundary(BreakIterator.getWordInstance(), end(), true));
        }
    }

    public void moveLineBackward() {
        if (text.text.length() > 0) {
            setCursor(lineStart(end()));
        }
    }

    public void moveLineForward() {
        if (text.text.length() > 0) {
            setCursor(lineEnd(end()));
        }
    }

    /** The offset one line up at the kept column (0 from the first line), null without a layout. */
    public Number offsetAbove() {
        return lineOffset(-1);
    }

    /** The offset one line down at the kept column (the text's end from the last line), null without a layout. */
    public Number offsetBelow() {
        return lineOffset(1);
    }

    /** The offset one page (the text's visible height) up (direction -1) or down (1) at the cursor's column. */
    public int pageOffset(TextLayoutData data, int direction) {
        Place p = place(end());
        if (p == null) {
            return end();
        }
        float x = p.layout.getPrimaryHorizontal(p.local);
        float y = p.top + p.layout.getLineTop(p.layout.getLineForOffset(p.local)) + direction * (float) (int) data.size;
        return offsetAt(x, y);
    }

    /** The start (direction -1) or end (1) of the visual line the cursor is on. */
    public int visualLineOffset(TextLayoutState state, int direction) {
        return direction < 0 ? lineStart(end()) : lineEnd(end());
    }

    /**
     * The edits a deletion makes: with a selection, deleting it; else the edit the deletion gives
     * for the cursor (null when it deletes nothing).
     */
    public List editsFor(EditLambda deletion) {
        if (!TextSpanRange.isCollapsed(selection)) {
            return Collections.singletonList(new CommitText("", 1));
        }
        Object edit = deletion.invoke(this);
        return edit == null ? null : Collections.singletonList(edit);
    }

    /** The offset before (forward false) or after the cursor offset by the iterator's boundaries. */
    int boundary(BreakIterator iterator, int offset, boolean forward) {
        String s = text.text;
        iterator.setText(s);
        int found = forward ? iterator.following(Math.min(offset, s.length())) : iterator.preceding(Math.max(0, Math.min(offset, s.length())));
        if (found == BreakIterator.DONE) {
            return forward ? s.length() : 0;
        }
        return found;
    }

    int lineStart(int offset) {
        Place p = place(offset);
        if (p != null) {
            return p.start + p.layout.getLineStart(p.layout.getLineForOffset(p.local));
        }
        return text.text.lastIndexOf('\n', offset - 1) + 1;
    }

    int lineEnd(int offset) {
        Place p = place(offset);
        if (p != null) {
            int line = p.layout.getLineForOffset(p.local);
            int end = p.layout.getLineEnd(line);
            // A line that ends in a break or a wrap space keeps the cursor before it.
            if (end > p.layout.getLineStart(line) && line < p.layout.getLineCount() - 1) {
                end--;
            }
            return p.start + end;
        }
        int newline = text.text.indexOf('\n', offset);
        return newline < 0 ? text.text.length() : newline;
    }

    private Number lineOffset(int direction) {
        Place p = place(end());
        if (p == null) {
            return null;
        }
        if (columnCache.cachedX == null) {
            columnCache.cachedX = p.layout.getPrimaryHorizontal(p.local);
        }
        int line = p.layout.getLineForOffset(p.local);
        float y = p.top + (direction < 0 ? p.layout.getLineTop(line) - 1f : p.layout.getLineBottom(line) + 1f);
        if (y < 0) {
            return 0;
        }
        return offsetAt(columnCache.cachedX, y);
    }

    /** The text offset at x on the line at height y (past the last line: the text's end). */
    private int offsetAt(float x, float y) {
        if (y < 0) {
            return 0;
        }
        int start = 0;
        float top = 0f;
        for (Layout l : layout.paragraphs.layouts) {
            if (y < top + l.getHeight()) {
                return start + l.getOffsetForHorizontal(l.getLineForVertical((int) (y - top)), x);
            }
            start += l.getText().length();
            top += l.getHeight();
        }
        return text.text.length();
    }

    /** Where an offset of the whole text lies: its paragraph's layout, the offset in it, the paragraph's start and top. */
    private Place place(int offset) {
        if (layout == null || layout.paragraphs.layouts.length == 0) {
            return null;
        }
        int start = 0;
        float top = 0f;
        Layout[] layouts = layout.paragraphs.layouts;
        for (int i = 0; i < layouts.length; i++) {
            int length = layouts[i].getText().length();
            if (offset <= start + length || i == layouts.length - 1) {
                return new Place(layouts[i], Math.max(0, Math.min(offset - start, length)), start, top);
            }
            start += length;
            top += layouts[i].getHeight();
        }
        return null;
    }

    private static final class Place {
        final Layout layout;
        final int local;
        final int start;
        final float top;

        Place(Layout layout, int local, int start, float top) {
            this.layout = layout;
            this.local = local;
            this.start = start;
            this.top = top;
        }
    }
}

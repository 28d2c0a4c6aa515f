package unnamed;

import android.text.Layout;

/**
 * A text field's pointer selection (Compose's TextFieldSelectionManager as its gestures use it):
 * updateSelection puts the cursor at the character under a position of the field's text layout
 * and hands the new value to the field.
 */
public final class SelectionGestures {
    public final Object manager;

    public SelectionGestures(SelectionManager manager) {
        this.manager = manager;
    }

    /** Puts the cursor at the offset under position (x float bits high, y low) of value's text. */
    public void updateSelection(TextFieldValue value, long position, boolean isStartOfSelection, TransportAdapter adjustment) {
        SelectionManager selection = (SelectionManager) manager;
        EditorSession session = selection.layoutState;
        TextLayoutState layout = session != null ? session.layoutResult() : null;
        if (layout == null) {
            return;
        }
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        int offset = 0;
        float top = 0f;
        int start = 0;
        for (Layout paragraph : layout.data.paragraphs.layouts) {
            if (y < top + paragraph.getHeight()) {
                offset = start + paragraph.getOffsetForHorizontal(paragraph.getLineForVertical((int) (y - top)), x);
                break;
            }
            start += paragraph.getText().length();
            top += paragraph.getHeight();
            offset = start;
        }
        offset = Math.max(0, Math.min(offset, value.text.text.length()));
        selection.value = new TextFieldValue(value.text, (long) offset << 32 | (offset & 0xFFFFFFFFL), null);
        if (session.onValueChange != null) {
            session.onValueChange.handle(selection.value);
        }
    }
}

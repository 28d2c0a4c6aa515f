package unnamed;

/**
 * A text field's undo history: undo entries on one stack, undone entries on the redo stack, and
 * the total text length the undo stack keeps (size). record pushes a new value (an equal top is
 * not pushed twice), forgets what could be redone and drops the oldest entries once size goes over
 * MAX_STORED_CHARACTERS.
 */
public final class UndoStack {
    public static final int MAX_STORED_CHARACTERS = 100000;
    public StackNode undoTop;
    public StackNode redoTop;
    public int size;

    public void record(TextFieldValue value) {
        if (undoTop != null && value.equals(undoTop.value)) {
            return;
        }
        redoTop = null;
        undoTop = new StackNode(undoTop, value, (byte) 22);
        size += value.text.text.length();
        while (size > MAX_STORED_CHARACTERS && undoTop.next != null) {
            undoTop = dropBottom(undoTop);
        }
    }

    /** The stack from {@code node} down without its bottom entry, whose length leaves size. */
    private StackNode dropBottom(StackNode node) {
        if (node.next == null) {
            size -= ((TextFieldValue) node.value).text.text.length();
            return null;
        }
        return new StackNode(dropBottom((StackNode) node.next), node.value, node.kind);
    }
}

package unnamed;

import java.text.BreakIterator;

/**
 * A deletion key's edit for a cursor (see SelectionEditor.editsFor), by kind: 4 the character
 * before, 5 the character after, 6 the word before, 7 the word after, 8 back to the line's start,
 * 9 on to the line's end. Gives null when there is nothing to delete.
 */
public final class EditLambda implements ComposeFunction {
    public final byte kind;

    public EditLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        SelectionEditor editor = (SelectionEditor) arg;
        int cursor = TextSpanRange.end(editor.selection);
        int before = 0;
        int after = 0;
        switch (kind) {
            case 4:
                before = cursor - editor.boundary(BreakIterator.getCharacterInstance(), cursor, false);
                break;
            case 5:
                after = editor.boundary(BreakIterator.getCharacterInstance(), cursor, true) - cursor;
                break;
            case 6:
                before = cursor - editor.boundary(BreakIterator.getWordInstance(), cursor, false);
                break;
            case 7:
                after = editor.boundary(BreakIterator.getWordInstance(), cursor, true) - cursor;
                break;
            case 8:
                before = cursor - editor.lineStart(cursor);
                break;
            default:
                after = editor.lineEnd(cursor) - cursor;
                break;
        }
        return before <= 0 && after <= 0 ? null : new DeleteSurroundingText(Math.max(0, before), Math.max(0, after));
    }
}

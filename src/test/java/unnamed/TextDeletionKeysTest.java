/*
 * field() makes a KeyInputState over a SelectionManager that holds the given text and selection,
 * with a callback that appends each new value to told. delete() asks a SelectionEditor for the
 * edits of one EditLambda kind. A null list means there is nothing to do; otherwise the edits are
 * applied and the value last reported to told is returned.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The text field's deletion keys: a word, a character, the rest of the line, and a selection first. */
@RunWith(RobolectricTestRunner.class)
public class TextDeletionKeysTest {
    private final List<TextFieldValue> told = new ArrayList<>();

    private KeyInputState field(String text, int start, int end) {
        SelectionManager manager = new SelectionManager();
        // The selection packs start in the high 32 bits and end in the low 32 bits; a cursor at 11
        // is 11L << 32 | 11.
        manager.value = new TextFieldValue(new AnnotatedString(text), (long) start << 32 | end, null);
        return new KeyInputState(manager, null, 0, true, null, value -> told.add(value));
    }

    private TextFieldValue delete(KeyInputState state, int kind) {
        SelectionEditor editor = new SelectionEditor(state.editActions.getTextValue(), null, new ColumnCache());
        List edits = editor.editsFor(new EditLambda((byte) kind));
        if (edits == null) {
            return null;
        }
        state.applyEdits(edits);
        return told.get(told.size() - 1);
    }

    @Test public void deletingTheWordBeforeTheCursorKeepsTheSpaceBeforeIt() {
        // Kind 6 on "hello world" with the cursor at 11 removes "world" and leaves the cursor at
        // 6, just after the space.
        TextFieldValue value = delete(field("hello world", 11, 11), 6);
        assertEquals("hello ", value.text.text);
        assertEquals(6, TextSpanRange.end(value.selection));
    }

    @Test public void deletingTheNextCharacterAndTheLineEnd() {
        assertEquals("ello", delete(field("hello", 0, 0), 5).text.text);
        // Kind 9 at offset 2 of "abcd\nef" removes "cd" up to the line break and keeps the next
        // line.
        assertEquals("ab", delete(field("abcd\nef", 2, 2), 9).text.text.substring(0, 2));
        assertEquals("ab\nef", told.get(told.size() - 1).text.text);
    }

    @Test public void aSelectionIsDeletedWholeAndNothingBeforeTheStartIsNoEdit() {
        assertEquals("ho", delete(field("hello", 1, 4), 4).text.text);
        // Kind 4 with the cursor at 0 yields no edit list, so delete returns null and told gains
        // nothing.
        assertNull(delete(field("hello", 0, 0), 4));
    }
}

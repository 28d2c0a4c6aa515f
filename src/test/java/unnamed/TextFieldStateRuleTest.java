package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A text field's new value through StateActionHandler: a changed text resets the selection handle
 * and ends the autofill state, a mere cursor move keeps them; both clear the preview ranges and
 * hand the value on.
 */
@RunWith(RobolectricTestRunner.class)
public class TextFieldStateRuleTest {
    @Test public void changedTextResetsHandleButCursorMoveKeepsIt() {
        EditorSession session = new EditorSession(new SourceBuffer(null));
        List<TextFieldValue> seen = new ArrayList<>();
        session.onValueChange = seen::add;
        session.lastText = new AnnotatedString("ab");
        session.handleState.setValue("cursor");
        session.selectionActive.setValue(Boolean.TRUE);
        session.toolbarVisible.setValue(Boolean.TRUE);
        session.setSelection(5L);
        StateActionHandler onValue = new StateActionHandler(session, (byte) 1);

        TextFieldValue moved = new TextFieldValue(new AnnotatedString("ab"), 1L << 32 | 1L, null);
        onValue.invoke(moved);
        assertEquals("cursor", session.handleState.getValue());
        assertEquals(Boolean.TRUE, session.selectionActive.getValue());
        assertEquals(0L, session.selection);

        TextFieldValue typed = new TextFieldValue(new AnnotatedString("abc"), 3L << 32 | 3L, null);
        onValue.invoke(typed);
        assertEquals(LoadState.None, session.handleState.getValue());
        assertEquals(Boolean.FALSE, session.selectionActive.getValue());
        assertEquals(Boolean.TRUE, session.toolbarVisible.getValue());
        assertEquals(List.of(moved, typed), seen);
    }
}

/*
 * Composes a text field in a ComposeHostView and drives it the ways a user would. Focus moves by
 * D-pad, then hardware keys type and delete. An InputConnection taken from the host then commits
 * and deletes soft-keyboard text, pastes and cuts through the clipboard, and sends the editor
 * action. The field shows query and writes changes back through onValueChange, so every assertion
 * reads query after the main looper has been idled. The second test drives a SearchField with the
 * placeholder "Channel" the same way: typing the first character hides the placeholder, and the
 * second character must still reach the field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A text field takes typed keys and soft-keyboard text, and runs its action on Done or Enter; a field with a placeholder keeps the focus as typing hides it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w300dp-h200dp-mdpi")
public class TextFieldTest {
    @Test public void typedTextAndImeAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        MutableState query = new MutableState("");
        List<Integer> actions = new ArrayList<>();
        ComposeFunction onValueChange = new ComposeFunction() {
            @Override public Object invoke(Object text) {
                query.setValue(text);
                return Unit.INSTANCE;
            }
        };
        // Records each action code the field reports, so Done from the IME and Done from Enter can
        // be counted.
        Function1 onAction = a -> { actions.add((Integer) a); return Unit.INSTANCE; };
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            TextFieldKt.render((String) query.getValue(), onValueChange, Modifiers.width(EmptyModifier.INSTANCE, 200), false, null,
                    new KeyboardOptions(6, 1), onAction, true, 0, 0, null, null, null, null, null, (Scope3) c, 0, 0, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        LazyListTest.idle();

        // D-pad down moves focus into the field, and only then does the host report itself as a
        // text editor.
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.onCheckIsTextEditor());
        // T, F and 1 arrive as lower-case "tf1". The looper is idled after each key, so each
        // change is recomposed before the next key arrives.
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_T);
        LazyListTest.idle();
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_F);
        LazyListTest.idle();
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_1);
        LazyListTest.idle();
        assertEquals("tf1", query.getValue());
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DEL);
        LazyListTest.idle();
        assertEquals("tf", query.getValue());

        EditorInfo info = new EditorInfo();
        InputConnection ic = host.onCreateInputConnection(info);
        assertEquals(EditorInfo.IME_ACTION_DONE, info.imeOptions & EditorInfo.IME_MASK_ACTION);
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, info.inputType);
        // Committed text goes in at the cursor, at the end of "tf", giving "tf news".
        ic.commitText(" news", 1);
        LazyListTest.idle();
        assertEquals("tf news", query.getValue());
        // Finds the TextElement among the nodes of the root's first child, to check that the drawn
        // text matches the state.
        TextElement shown = (TextElement) host.root.children.get(0).nodes.stream()
                .filter(n -> n instanceof TextElement.Node).map(n -> ((TextElement.Node) n).element).findFirst().get();
        assertEquals("tf news", shown.text.toString());
        // Removes the five characters " news" before the cursor.
        ic.deleteSurroundingText(5, 0);
        LazyListTest.idle();
        assertEquals("tf", query.getValue());
        ic.commitText(" news", 1);
        LazyListTest.idle();

        android.content.ClipboardManager clips = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The pasted clip holds a line break, which the field turns into a space: "tf news" plus "
        // today live".
        clips.setPrimaryClip(android.content.ClipData.newPlainText(null, " today\nlive"));
        ic.performContextMenuAction(android.R.id.paste);
        LazyListTest.idle();
        assertEquals("tf news today live", query.getValue());
        // Cut here takes the whole text: the field is left empty and the clipboard holds "tf news
        // today live".
        ic.performContextMenuAction(android.R.id.cut);
        LazyListTest.idle();
        assertEquals("", query.getValue());
        assertEquals("tf news today live", clips.getPrimaryClip().getItemAt(0).getText().toString());

        // The IME's Done and the hardware Enter key must each call onAction with IME_ACTION_DONE.
        ic.performEditorAction(EditorInfo.IME_ACTION_DONE);
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_ENTER);
        assertEquals(List.of(EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_DONE), actions);
    }

    @Test public void aFieldWithAPlaceholderKeepsTheFocusAsTypingHidesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        MutableState query = new MutableState("");
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            SearchField.field((String) query.getValue(), new ComposeFunction() {
                @Override public Object invoke(Object text) {
                    query.setValue(text);
                    return Unit.INSTANCE;
                }
            }, "Channel", EmptyModifier.INSTANCE, 0, false, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        LazyListTest.idle();
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_DOWN);
        // T hides the placeholder, and F still arriving shows that focus stayed on the field.
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_T);
        LazyListTest.idle();
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_F);
        LazyListTest.idle();
        assertEquals("tf", query.getValue());
    }
}

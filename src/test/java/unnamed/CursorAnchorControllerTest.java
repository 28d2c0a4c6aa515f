/*
 * Drives CursorAnchorController.updateCursorAnchorInfo2 with a hand-built text field state and
 * checks the CursorAnchorInfo it sends to the input method. The ActiveInputMethod shadow makes
 * InputMethodManager report every view as active and stores the last report in a static field. The
 * test clears that field before the call, so a stale report cannot pass. The controller's fields
 * are set directly: the text value, the layout, the two rectangles, and the flags choosing which
 * parts to report, with needsUpdate marking a pending request.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

/** The cursor-anchor report an editor sends its input method: selection, caret and composing text boxes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CursorAnchorControllerTest.ActiveInputMethod.class)
public class CursorAnchorControllerTest {
    /** An input method that is active for every view and keeps the last report. */
    @Implements(InputMethodManager.class)
    public static class ActiveInputMethod extends ShadowInputMethodManager {
        /**
         * Static so the test can read what the shadow recorded through the class; it is shared
         * across tests, so it is reset before each call.
         */
        static CursorAnchorInfo last;

        /**
         * Answers true for any view, so the input method never looks inactive to the code under
         * test.
         */
        @Implementation
        protected boolean isActive(View view) {
            return true;
        }

        @Implementation
        protected void updateCursorAnchorInfo(View view, CursorAnchorInfo info) {
            last = info;
        }
    }

    @Test public void reportsCaretAndComposingTextThenClearsTheRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        // Layout of all 11 characters of "hello world", 500 px wide, whose horizontal positions
        // the assertions compare against.
        Layout layout = StaticLayout.Builder.obtain("hello world", 0, 11, new TextPaint(), 500).build();
        CursorAnchorController controller = new CursorAnchorController(new AppState(new LayoutStateHolder()), new InputHost(view));
        // Selection packed as the collapsed range 2..2, a caret at offset 2, and composition 0..5,
        // which covers "hello".
        controller.textFieldValue = new TextFieldValue(new AnnotatedString("hello world"), ModifierKey.packRange(2, 2), new TextRange(ModifierKey.packRange(0, 5)));
        // Identity offset mapping, so each text offset is used unchanged as a layout offset.
        controller.textLayout = offset -> offset;
        controller.layoutResult = new TextLayoutResult(layout);
        controller.innerRect = new FocusRequester(0, 0, 500, 100);
        controller.visibleRect = new FocusRequester(0, 0, 500, 100);
        controller.showInsertionMarker = true;
        controller.showComposingText = true;
        // Marks a pending request; the assertion after the call checks that it is cleared.
        controller.needsUpdate = true;

        ActiveInputMethod.last = null;
        controller.updateCursorAnchorInfo2();
        CursorAnchorInfo info = ActiveInputMethod.last;
        assertFalse(controller.needsUpdate);
        assertEquals(2, info.getSelectionStart());
        assertEquals(2, info.getSelectionEnd());
        assertEquals(layout.getPrimaryHorizontal(2), info.getInsertionMarkerHorizontal(), 0.01f);
        // The caret at offset 2 lies within the 500 by 100 visible rectangle, and only the
        // visible-region flag is expected.
        assertEquals(CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION, info.getInsertionMarkerFlags());
        assertEquals(0, info.getComposingTextStart());
        assertEquals("hello", info.getComposingText().toString());
        // The box of character 1 starts where the layout places offset 1, so boxes use layout
        // coordinates directly, with the inner rectangle at 0,0.
        assertEquals(layout.getPrimaryHorizontal(1), info.getCharacterBounds(1).left, 0.01f);
        assertNull(info.getCharacterBounds(5)); // only the composing text gets boxes
    }
}

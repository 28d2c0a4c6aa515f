/*
 * Wraps an EditText in an EmbeddedViewHost and runs FragmentLifecycleAction kinds against it,
 * chosen by the byte argument. Kind 2 returns the field's saved state, kind 3 detaches the field
 * and kind 0 attaches it; a second attach still leaves one child. Kinds 4 and 9 call the release
 * and reset callbacks in that order, and the log records both.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Parcelable;
import android.util.SparseArray;
import android.widget.EditText;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The actions of an AndroidView holder: attach, detach, saved state, release and reset. */
@RunWith(RobolectricTestRunner.class)
public class EmbeddedViewActionsTest {
    @Test public void holderActionsReachTheHeldView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        // Android saves view state only for views with an id; here 7 becomes the key of the saved
        // entry.
        field.setId(7);
        field.setText("abc");
        List<String> log = new ArrayList<>();
        ComposeFunction release = new ComposeFunction() {
            // Logging the text shows release receives the held field itself.
            @Override public Object invoke(Object view) { log.add("release " + ((EditText) view).getText()); return Unit.INSTANCE; }
        };
        ComposeFunction reset = new ComposeFunction() {
            @Override public Object invoke(Object view) { log.add("reset"); return Unit.INSTANCE; }
        };
        EmbeddedViewHost host = new EmbeddedViewHost(activity, field, new UiNode(), release, reset);

        // Kind 2 hands out the held view's saved hierarchy state, keyed by its id.
        SparseArray<Parcelable> saved = (SparseArray<Parcelable>) new FragmentLifecycleAction(host, (byte) 2).get();
        assertEquals(1, saved.size());
        assertEquals(7, saved.keyAt(0));

        new FragmentLifecycleAction(host, (byte) 3).get();
        assertNull(field.getParent());
        new FragmentLifecycleAction(host, (byte) 0).get();
        assertSame(host, field.getParent());
        // A second attach must not add the field twice.
        new FragmentLifecycleAction(host, (byte) 0).get();
        assertEquals(1, host.getChildCount());

        new FragmentLifecycleAction(host, (byte) 4).get();
        new FragmentLifecycleAction(host, (byte) 9).get();
        assertEquals(List.of("release abc", "reset"), log);
    }
}

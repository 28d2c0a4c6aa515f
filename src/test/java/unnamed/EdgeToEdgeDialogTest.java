/*
 * Builds an EdgeToEdgeDialog over a view in an activity whose window is secure and whose root
 * carries a lifecycle owner tag, then checks what the dialog takes from that parent. The dialog
 * gets the secure flag, passes the tag to its layout, and sets light status bars for a white
 * background. updateParams reads the flag again after the parent clears it. Back only calls
 * onDismissRequest, and cancel leaves the dialog showing too, so closing it is up to the caller.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;
import java.util.UUID;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.oryva.app.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The full-screen sheet dialog: secure flag from its parent, view-tree owners passed on, Back asks to dismiss. */
@RunWith(RobolectricTestRunner.class)
public class EdgeToEdgeDialogTest {
    @Test public void followsItsParentAndAsksToDismissOnBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        FrameLayout root = new FrameLayout(activity);
        Object owner = new Object();
        // The tag sits on root, not on parent, so the dialog finds it by walking up from parent.
        root.setTag(R.id.view_tree_lifecycle_owner, owner);
        View parent = new View(activity);
        root.addView(parent);
        activity.setContentView(root);
        int[] dismissRequests = {0};
        // The count lives in an array slot so the lambda can change it.
        ValueSupplier onDismissRequest = () -> dismissRequests[0]++;

        EdgeToEdgeDialog dialog = new EdgeToEdgeDialog(onDismissRequest, new DialogOptions(), ColorConstants.WHITE, parent,
                LayoutDirection.Rtl, new DensityWithConverter(2f, 1f, null), UUID.randomUUID(), null,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));

        assertTrue((dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertSame(owner, dialog.dialogLayout.getTag(R.id.view_tree_lifecycle_owner));
        assertEquals(16f, dialog.dialogLayout.getElevation(), 0f);
        int appearance = dialog.getWindow().getInsetsController().getSystemBarsAppearance();
        // A white background counts as light, so the light-status-bars flag is expected.
        assertTrue((appearance & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0);

        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Called after the parent loses FLAG_SECURE; the dialog must drop the flag to match.
        dialog.updateParams(onDismissRequest, new DialogOptions(), ColorConstants.BLACK, LayoutDirection.Ltr);
        assertEquals(0, dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        dialog.show();
        // Back calls onDismissRequest once and leaves the dialog showing.
        dialog.onBackPressed();
        assertEquals(1, dismissRequests[0]);
        assertTrue(dialog.isShowing());
        // cancel is ignored as well, so the dialog stays open.
        dialog.cancel();
        assertTrue(dialog.isShowing());
        // Black is classed as not light, the counterpart of white above.
        assertFalse(SharedBase.isLight(ColorConstants.BLACK));
    }
}

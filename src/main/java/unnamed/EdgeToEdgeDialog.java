/*
 * Full-window dialog whose content layout draws behind the system bars. The constructor sets up a
 * transparent window with no title and installs a DialogLayout carrying the parent view's
 * lifecycle, view-model store and saved-state owners. It then applies window parameters through
 * updateParams, sets the lightness of status and navigation bar icons from parentId, and registers
 * a back callback. updateParams can be called again later to replace content, options, parentId
 * and layout direction; each call copies the secure flag from the parent window again.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.UUID;

import org.oryva.app.R;

public final class EdgeToEdgeDialog extends BaseDialog {
    public ValueSupplier content;
    public final DialogLayout dialogLayout;
    public long parentId;
    public DialogOptions parentLayoutDirection;
    public final View parentView;

    public EdgeToEdgeDialog(ValueSupplier content, DialogOptions options, long parentId, View view, Direction direction, DensityScale density, UUID uuid, DismissHandler dismissHandler, CoroutineScope sessionProvider) {
        super(new ContextThemeWrapper(view.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme), 0);
        this.content = content;
        this.parentLayoutDirection = options;
        this.parentId = parentId;
        this.parentView = view;
        Window window = getWindow();
        // Construction cannot continue without a window; the throw null after ErrorKt.fail ensures
        // nothing below runs even if fail returns.
        if (window == null) {
            ErrorKt.fail("Dialog has no window");
            throw null;
        }
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView
        // below.
        window.requestFeature(1);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        BitUtil.setDecorFitsSystemWindows(window, false);
        Context context = getContext();
        DialogLayout layout = new DialogLayout(context);
        // Tags the layout with a key built from this dialog's UUID, so each dialog's saveable
        // state is kept under its own id.
        layout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid);
        layout.setClipChildren(false);
        // The elevation is 8 dp, converted to pixels through the supplied density scale.
        layout.setElevation(density.toPx(8.0F));
        layout.setOutlineProvider(new DialogOutlineProvider((byte) 1));
        this.dialogLayout = layout;
        setContentView(layout);
        // The view-tree owners are copied from the parent view so that content in the dialog's
        // separate window can find them.
        layout.setTag(R.id.view_tree_lifecycle_owner, SharedBase.findLifecycleOwner(view));
        layout.setTag(R.id.view_tree_view_model_store_owner, JsonExtensions.findViewModelStoreOwner(view));
        layout.setTag(R.id.view_tree_saved_state_registry_owner, ModifierKey.findSavedStateOwner(view));
        updateParams(this.content, this.parentLayoutDirection, this.parentId, direction);
        window.getDecorView();
        int sdk = Build.VERSION.SDK_INT;
        BarAppearance appearance;
        // The bar appearance helper is chosen by API level: 35 and up, 30 to 34, and anything
        // older.
        if (sdk >= 35) {
            appearance = new BarAppearanceApi35(window);
        } else if (sdk >= 30) {
            appearance = new BarAppearanceApi30(window);
        } else {
            appearance = new BarAppearanceLegacy(window);
        }
        this.parentLayoutDirection.getClass();
        // Both bars use the same SharedBase.isLight test on parentId.
        appearance.setLightStatusBars(SharedBase.isLight(this.parentId));
        this.parentLayoutDirection.getClass();
        appearance.setLightNavigationBars(SharedBase.isLight(this.parentId));
        RunnableHolder backDispatcher = getBackDispatcher();
        this.parentLayoutDirection.getClass();
        // Back presses go to a BackCallback built from the session scope, the dismiss handler and
        // a callback tied to this dialog.
        backDispatcher.add(this, new BackCallback(sessionProvider, dismissHandler, new CallbackLambda(this, (byte) 28)));
    }

    /**
     * Must run after dialogLayout is assigned, because it sets that layout's direction. The
     * constructor calls it once, and callers may repeat it with new values.
     */
    public final void updateParams(ValueSupplier content, DialogOptions options, long parentId, Direction direction) {
        this.content = content;
        this.parentLayoutDirection = options;
        this.parentId = parentId;
        options.getClass();
        WindowManager.LayoutParams layoutParams = null;
        // The secure flag is inherited: it is read from the window parameters of the parent view's
        // root, but only when that root's parameters are window parameters.
        ViewGroup.LayoutParams rootParams = this.parentView.getRootView().getLayoutParams();
        if (rootParams instanceof WindowManager.LayoutParams) {
            layoutParams = (WindowManager.LayoutParams) rootParams;
        }
        boolean secure = layoutParams != null && (layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        Window window2 = getWindow();
        // With mask FLAG_SECURE (8192), passing FLAG_SECURE sets the flag, while -8193 (every bit
        // except 8192) clears it.
        window2.setFlags(secure ? WindowManager.LayoutParams.FLAG_SECURE : -8193, WindowManager.LayoutParams.FLAG_SECURE);
        // Direction ordinal 0 gives layout direction 0 (left-to-right) and ordinal 1 gives 1
        // (right-to-left). Any other ordinal goes to ComposeTrace.unreachable and skips the
        // remaining window settings.
        int ordinal = direction.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                ComposeTrace.unreachable();
                return;
            }
            this.dialogLayout.setLayoutDirection(1);
        } else {
            this.dialogLayout.setLayoutDirection(0);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
            window3.setLayout(-1, -1);
        }
        Window window4 = getWindow();
        if (window4 != null) {
            // Soft input mode 48 is SOFT_INPUT_ADJUST_NOTHING, used on API 30 and up; 16 is
            // SOFT_INPUT_ADJUST_RESIZE, used below that.
            window4.setSoftInputMode(Build.VERSION.SDK_INT >= 30 ? 48 : 16);
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = super.onTouchEvent(motionEvent);
        if (handled) {
            this.content.get();
        }
        return handled;
    }
}

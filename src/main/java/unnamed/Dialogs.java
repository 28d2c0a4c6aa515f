package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog: content composed in its own window above the host's window, shown while the call stays
 * in the composition and dismissed when it leaves. The window is centred and sized to its content,
 * dims what lies behind, and takes the keys: the D-pad moves the focus inside it, and Back (or a
 * touch outside) calls onDismissRequest, which closes it by leaving the call out.
 */
public final class Dialogs {
    private static final int KEY = 0x44696c67;

    private Dialogs() {
    }

    public static void dialog(Function0<?> onDismissRequest, Object properties, ComposeLambda2 content, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        Object holder = composer.rememberedValue();
        if (holder == CompositionEmpty.EMPTY) {
            holder = new Holder(((UiApplier) composer.applier).host);
            composer.updateRememberedValue(holder);
        }
        ((Holder) holder).update(onDismissRequest, content);
        composer.endReplaceGroup(false);
    }

    /** The dialog window of one Dialog call, shown when remembered and dismissed when forgotten. */
    static final class Holder implements RememberCallbacks {
        final DialogWindow dialog;

        Holder(BaseComposeView parent) {
            dialog = new DialogWindow(parent);
        }

        void update(Function0<?> onDismissRequest, ComposeLambda2 content) {
            dialog.onDismissRequest = onDismissRequest;
            dialog.host.content.setValue(content);
        }

        @Override
        public void onComplete() {
            dialog.show();
        }

        @Override
        public void onFailure() {
            dialog.dismiss();
        }

        @Override
        public void onCancellation() {
        }
    }

    /** The platform dialog holding a compose host. */
    static final class DialogWindow extends Dialog {
        final ComposeHostView host;
        Function0<?> onDismissRequest;

        DialogWindow(BaseComposeView parent) {
            super(parent.getContext());
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            host = new ComposeHostView(getContext());
            host.shouldCreateComposition = true;
            setContentView(host, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setCanceledOnTouchOutside(true);
        }

        void dismissRequest() {
            if (onDismissRequest != null) {
                onDismissRequest.invoke();
            }
        }

        @Override
        public void onBackPressed() {
            dismissRequest();
        }

        /** Back closes this dialog alone: the composed BackHandlers belong to the screen under it. */
        @Override
        public boolean dispatchKeyEvent(android.view.KeyEvent event) {
            if (event.getKeyCode() != android.view.KeyEvent.KEYCODE_BACK) {
                return super.dispatchKeyEvent(event);
            }
            if (event.getAction() == android.view.KeyEvent.ACTION_UP) {
                dismissRequest();
            }
            return true;
        }

        @Override
        public void cancel() {
            dismissRequest();
        }
    }

    /**
     * A dialog asking to confirm: the title over the message, then Cancel and Confirm. Confirm
     * runs onConfirm; Cancel, Back and a tap outside run onDismiss.
     */
    public static void confirmDialog(String title, String message, Action onConfirm, Action onDismiss, Composer composer, int changed) {
        confirmDialog(title, message, Localization.localized("Confirmer", "Confirm"), Localization.localized("Annuler", "Cancel"), onConfirm, onDismiss, composer, changed);
    }

    /**
     * confirmDialog with its own labels for the confirm and the dismiss button; the title, the
     * message and the confirm button are texts, or composables (composer, changed) that draw them.
     */
    public static void confirmDialog(Object title, Object message, Object confirmLabel, String dismissLabel, Action onConfirm, Action onDismiss, Composer composer, int changed) {
        Function0<Unit> dismiss = () -> {
            onDismiss.run();
            return Unit.INSTANCE;
        };
        ComposeLambda2 content = (c, flags) -> {
            confirmContent(title, message, confirmLabel, dismissLabel, onConfirm, onDismiss, (Composer) c);
            return Unit.INSTANCE;
        };
        dialog(dismiss, null, content, composer, 0);
    }

    private static void confirmContent(Object title, Object message, Object confirmLabel, String dismissLabel, Action onConfirm, Action onDismiss, Composer composer) {
        RoundedCornerShape shape = RoundedCornerShape.of(16f);
        Modifier m = Modifiers.padding(Modifiers.background(Modifiers.width(EmptyModifier.INSTANCE, 460f), TextColor.SURFACE, shape),
                24f, 24f, 24f, 24f);
        startNode(composer, new RowColumnMeasurePolicy(false, Arrangement.spacedBy(12f, Arrangement.START), Alignment.START), m);
        if (title instanceof ComposeLambda2) {
            ((ComposeLambda2) title).invoke(composer, 0);
        } else {
            BasicUi.styledText(1, 0, 0, TextStyle.sp(20), TextColor.ON_SURFACE, new FontWeight(600), composer, null, (String) title);
        }
        if (message instanceof ComposeLambda2) {
            ((ComposeLambda2) message).invoke(composer, 0);
        } else if (message != null && !((String) message).isEmpty()) {
            BasicUi.styledText(2, 0, 0, TextStyle.sp(14), TextColor.SECONDARY, null, composer, null, (String) message);
        }
        startNode(composer, new RowColumnMeasurePolicy(true, Arrangement.spacedBy(12f, Arrangement.END), Alignment.CENTER_VERTICALLY),
                Modifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f));
        Buttons.secondaryButton(dismissLabel, EmptyModifier.INSTANCE, null, onDismiss, composer, 0, 0);
        if (confirmLabel instanceof ComposeLambda2) {
            ((ComposeLambda2) confirmLabel).invoke(composer, 0);
        } else {
            Buttons.primaryButton((String) confirmLabel, EmptyModifier.INSTANCE, true, null, onConfirm, composer, 0, 0);
        }
        composer.endNode(true);
        composer.endNode(true);
    }

    private static void startNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(policy, NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(modifier, NodeSetter.SET_MODIFIER);
    }
}

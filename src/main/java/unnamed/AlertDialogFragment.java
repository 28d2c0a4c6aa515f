/*
 * Supplies the dialog for a dialog fragment. A dialog already set in the dialog field is returned
 * as is. Otherwise showsDialog is turned off and an empty AlertDialog is built from the host's
 * activity and kept in alertDialog, so later calls return that same instance. Cancel events are
 * passed to cancelListener when one is set.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class AlertDialogFragment extends DialogFragmentBase {
    public AlertDialog alertDialog;

    public Dialog dialog;

    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public final Dialog onCreateDialog() {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            showsDialog = false;
            dialog = this.alertDialog;
            // Without a supplied dialog, an empty alert dialog is created once and reused
            if (dialog == null) {
                SignInHubDelegate signInHubDelegate = host;
                SignInHubActivity signInHubActivity;
                if (signInHubDelegate == null) {
                    signInHubActivity = null;
                } else {
                    signInHubActivity = signInHubDelegate.activity;
                }
                // A fragment with no host, or a host without an activity, reaches this check with
                // null instead of building a dialog.
                ModifierKey.requireNonNull(signInHubActivity);
                AlertDialog created = new AlertDialog.Builder(signInHubActivity).create();
                dialog = created;
                this.alertDialog = created;
            }
        }
        return dialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // With no listener set, cancellation is simply ignored here.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}

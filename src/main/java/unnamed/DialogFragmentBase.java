package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * A fragment shown as a dialog in its host (the sign-in hub): onCreateDialog makes the dialog, and
 * cancelling it calls onCancel. showsDialog false means the fragment shows no dialog of its own.
 */
public abstract class DialogFragmentBase implements DialogInterface.OnCancelListener {
    public SignInHubDelegate host;
    public boolean showsDialog = true;

    public abstract Dialog onCreateDialog();

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}

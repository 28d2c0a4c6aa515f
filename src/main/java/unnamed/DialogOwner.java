package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/** A dialog fragment's dialog side: holds the dialog and is told when it is cancelled or dismissed. */
public abstract class DialogOwner implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public Dialog dialog;

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.dialog == dialog) {
            this.dialog = null;
        }
    }
}

package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * androidx's ComponentDialog: a dialog whose Back goes through its own back dispatcher
 * (getBackDispatcher); with no callback taking it, the platform's Back (cancel) runs.
 */
public class BaseDialog extends Dialog {
    private RunnableHolder backDispatcher;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final RunnableHolder getBackDispatcher() {
        if (backDispatcher == null) {
            backDispatcher = new RunnableHolder(BaseDialog.super::onBackPressed);
        }
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        getBackDispatcher().onBackPressed();
    }
}

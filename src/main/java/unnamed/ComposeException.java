package unnamed;

import android.util.Log;

/** Warnings of the Compose runtime that do not stop the change being applied: they go to the log. */
public final class ComposeException {
    private ComposeException() {
    }

    public static void warn(String message) {
        Log.w("ComposeRuntime", message);
    }
}

package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;

/** Fills the intent that opens the hidden sign-in activity. */
public final class IntentHelper {
    private IntentHelper() {
    }

    /**
     * Gives the activity the receiver of its result and the request type, and opens it without an
     * animation.
     */
    public static void attachReceiver(ResultReceiver receiver, Intent intent, String type) {
        intent.putExtra("RESULT_RECEIVER", receiver);
        intent.putExtra("TYPE", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }
}

package unnamed;

import android.os.CancellationSignal;

/** Whether an Android cancellation signal was cancelled (a null signal never is). */
public final class CancellationUtils {
    private CancellationUtils() {
    }

    public static boolean isCancelled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}

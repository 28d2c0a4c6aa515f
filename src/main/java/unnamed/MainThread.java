package unnamed;

import android.os.Looper;

/** The id of the main (UI) thread, whose per-thread value ThreadStore keeps in a plain field. */
public final class MainThread {
    public static final long id = Looper.getMainLooper().getThread().getId();

    private MainThread() {
    }
}

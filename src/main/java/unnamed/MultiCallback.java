package unnamed;

import android.util.Log;

/** Told whether an event was scheduled (kind 17, the only kind made): a failure is logged, nothing else waits for it. */
public final class MultiCallback {
    public final byte kind;

    public MultiCallback(byte kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("TransportRuntime", "Event not scheduled", error);
        }
    }
}

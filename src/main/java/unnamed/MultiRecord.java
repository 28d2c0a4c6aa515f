package unnamed;

import android.content.Context;

/** What an event transport backend is made with (kind 25, Firebase's CreationContext): the application context and its wall and uptime clocks. */
public final class MultiRecord {
    public final Context applicationContext;
    public final TimeSource wallClock;
    public final TickSource monotonicClock;
    public final byte kind;

    public MultiRecord(Context applicationContext, TimeSource wallClock, TickSource monotonicClock, byte kind) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.kind = kind;
    }
}

package unnamed;

import android.os.SystemClock;

/**
 * The uptime clock (kind 28): milliseconds since boot, SystemClock.elapsedRealtime. As a provider
 * (get) it hands out a new clock of its kind.
 */
public final class MergedProvider implements TickSource, ValueSupplier {
    public final byte kind;

    public MergedProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Object get() {
        return new MergedProvider(kind);
    }
}

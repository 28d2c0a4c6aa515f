package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Play services client manager as the telemetry reporter sees it: registered clients by key,
 * the handler reports are posted to, and whether telemetry is on. Without Play services no client
 * registers and telemetry is off.
 */
public final class ClientManager {
    public final Map<ClientKey, ClientRecord> clients = new ConcurrentHashMap<>();
    public final Handler handler;
    public boolean enabled;

    public ClientManager(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean isEnabled() {
        return enabled;
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Play services' API manager: the registered clients by key and the handler their results are
 * delivered on. Without Play services no client registers.
 */
public final class ApiHost {
    public final Map<ApiKey, ClientEntry> clients = new ConcurrentHashMap<>();
    public final Handler handler;

    public ApiHost(Looper looper) {
        this.handler = new Handler(looper);
    }
}

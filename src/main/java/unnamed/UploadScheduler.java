package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Schedules the upload of a transport context's stored events (Firebase's WorkScheduler): it keeps
 * each context (by backend, priority and extras) with the attempt number of its pending upload; a
 * context already pending keeps its upload unless force is set. No backend exists here, so no
 * upload ever runs.
 */
public final class UploadScheduler {
    public final Map<String, Integer> pending = new LinkedHashMap<>();

    public synchronized void schedule(TransportEvent context, int attempt, boolean force) {
        String key = context.backendName + "|" + context.priority + "|" + Arrays.hashCode(context.extras);
        if (!force && pending.containsKey(key)) {
            return;
        }
        pending.put(key, attempt);
    }
}

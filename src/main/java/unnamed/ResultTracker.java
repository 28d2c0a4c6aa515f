package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** The pending results of a Play services connection still running, each with its flag; weakly keyed. */
public final class ResultTracker {
    public final Map<Object, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
}

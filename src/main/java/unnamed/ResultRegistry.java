package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Activity result bookkeeping (androidx ActivityResultRegistry): request codes by key, callbacks,
 * keys launched and waiting, results that arrived before a callback was there.
 */
public class ResultRegistry {
    public final HashMap keyToRequestCode = new HashMap();
    public final HashMap requestCodeToKey = new HashMap();
    public final HashMap callbacks = new HashMap();
    public final HashMap lifecycleContainers = new HashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final LinkedHashMap pendingResults = new LinkedHashMap();
    public final Bundle pendingBundle = new Bundle();
}

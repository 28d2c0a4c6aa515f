package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A named Firebase app instance (FirebaseApp): all instances by name under LOCK, whether it
 * follows the background state, its background listeners and its notifier.
 */
public final class AppInstance {
    public static final Object LOCK = new Object();
    public static final Map INSTANCES = new HashMap();

    public final AtomicBoolean backgroundState = new AtomicBoolean();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final AtomicReference notifierRef = new AtomicReference();
}

package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Dispatchers as compiled callers reach them: INSTANCE is the IO dispatcher (what Dispatchers.IO
 * gives), main the UI-thread dispatcher (Dispatchers.Main).
 */
public final class MainDispatchers {
    public static final IoDispatcher INSTANCE = IoDispatcher.instance;
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private MainDispatchers() {
    }
}

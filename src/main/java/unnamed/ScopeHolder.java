package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope held by a composable (rememberCoroutineScope's CachedContextProvider is one).
 * A plain holder has no job of its own: like GlobalScope, its coroutines run until they finish.
 */
public class ScopeHolder implements CoroutineScope {
    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}

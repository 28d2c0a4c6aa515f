/*
 * Coroutine context element type that exposes its lookup key.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public interface KeyedEntry extends CoroutineContext.Element {
    CoroutineContext.Key getKey();
}

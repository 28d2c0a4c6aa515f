/*
 * Collects the runner's events into a ChainedInput built from the scope and gateway, with a null
 * third argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ChainedCollectCoroutine(
    private val runner: EventSource,
    private val gateway: Gateway,
) {
    suspend fun run(scope: CoroutineScope) {
        ContextSwitcher.collectWith(runner, ChainedInput(scope, gateway, null))
    }

    /**
     * The `as` cast throws ClassCastException unless the runner is an EventStream.
     */
    suspend fun runAlt(scope: CoroutineScope) {
        (runner as EventStream).collectInto(ChainedAltInput(scope, gateway, null))
    }
}

/*
 * Dispatches a float handler's action on a target, either directly through onAction or by running
 * the handler's action flow into an ActionUpdate.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionDispatchCoroutine(
    private val handler: FloatCallbackFunction,
    private val target: ActionTarget,
    private val input: Any?,
) {
    /**
     * With no input given, onAction receives null.
     */
    constructor(handler: FloatCallbackFunction, target: ActionTarget) : this(handler, target, null)

    suspend fun run() {
        handler.onAction(target, input)
    }

    suspend fun runAlt(scope: CoroutineScope) {
        val collector = ActionCollector()
        val flow: FlowTransform = handler.actionFlow
        flow.transform(ActionUpdate(collector, scope, handler, target, 0))
    }
}

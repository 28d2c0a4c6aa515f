package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The upstream collector of a transformLatest run (kotlinx's ChannelFlowTransformLatest): each value
 * cancels the transform still running for the previous value, waits for it to end, then starts the
 * transform of this value in [scope], undispatched, emitting into [target]. [kind] 0 is this step.
 */
class ActionUpdate(
    private val last: ActionCollector,
    private val scope: CoroutineScope,
    private val handler: FloatCallbackFunction,
    private val target: ActionTarget,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        last.job?.let {
            it.cancel(CancellationException("Child of the scoped flow was cancelled"))
            it.join()
        }
        last.job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            ActionDispatchCoroutine(handler, target, value).run()
        }
    }
}

package unnamed

import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Modifier.pointerInput: the node takes the touches that hit it (they go no further) and hands
 * them to the handler, run as a gesture loop on the main thread while the node is attached. A new
 * key restarts the loop; the loop is cancelled when the node leaves.
 */
object PointerModifiers {
    @JvmStatic
    fun pointerInput(modifier: Combinable?, key: Any?, handler: PointerInputEventHandler): Modifier =
        ((modifier as? Modifier) ?: EmptyModifier.INSTANCE).then(PointerInputElement(key, handler))

    private class PointerInputElement(val key: Any?, val handler: PointerInputEventHandler) : ModelSource {
        override fun createModel(): NodeBase = PointerInputHandlerNode(this)

        override fun onModelSet(node: NodeBase) {
            (node as PointerInputHandlerNode).update(this)
        }
    }

    private class PointerInputHandlerNode(private var element: PointerInputElement) : NodeBase(), PointerInputNode {
        private var events: PointerEventScope? = null
        private var job: Job? = null

        fun update(next: PointerInputElement) {
            val restart = next.key != element.key
            element = next
            if (restart && attached) {
                start()
            }
        }

        override fun onAttach() = start()

        override fun onDetach() {
            job?.cancel()
            job = null
            events = null
        }

        private fun start() {
            job?.cancel()
            val scope = PointerEventScope(AwaitPointerEventScope.Timeouts(ViewConfiguration.getLongPressTimeout().toLong()))
            events = scope
            val handler = element.handler
            job = CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.UNDISPATCHED) {
                with(handler) { scope.invoke() }
            }
        }

        override fun onPointerEvent(event: MotionEvent, x: Float, y: Float, width: Int, height: Int): Boolean {
            events?.onPointerEvent(event, x, y, width, height)
            return true
        }
    }
}

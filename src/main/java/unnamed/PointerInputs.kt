package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Modifier.pointerInput: the handler runs as a coroutine on the main thread while the node is
 * attached, fed the node's pointer events through a PointerEventScope; a new key cancels it and
 * starts it again with the handler then given, and detaching the node cancels it.
 */
object PointerInputs {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.then(PointerInputElement(key, handler))

    @JvmStatic
    fun attach(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = pointerInput(modifier, key, handler)
}

/** The element of Modifier.pointerInput (see PointerInputs). */
class PointerInputElement(@JvmField val key: Any?, @JvmField val handler: PointerInputEventHandler) : ModelSource {
    override fun createModel(): NodeBase = PointerInputModifierNode(this)

    override fun onModelSet(node: NodeBase) {
        (node as PointerInputModifierNode).update(this)
    }
}

/** The live pointer-input node: owns the event scope its handler reads from. */
class PointerInputModifierNode(private var element: PointerInputElement) : NodeBase(), PointerInputNode {
    private var scope = PointerEventScope(AwaitPointerEventScope.Timeouts(LONG_PRESS_MS))
    private var job: Job? = null

    override fun onAttach() {
        start()
    }

    override fun onDetach() {
        job?.cancel()
        job = null
    }

    fun update(newElement: PointerInputElement) {
        val keyChanged = newElement.key != element.key
        element = newElement
        if (keyChanged && attached) {
            job?.cancel()
            start()
        }
    }

    private fun start() {
        val eventScope = PointerEventScope(AwaitPointerEventScope.Timeouts(LONG_PRESS_MS))
        scope = eventScope
        val handler = element.handler
        job = CoroutineScope(Dispatchers.Main + MainFrameClock).launch(start = CoroutineStart.UNDISPATCHED) {
            with(handler) { eventScope.invoke() }
        }
    }

    override fun onPointerEvent(event: android.view.MotionEvent, x: Float, y: Float, width: Int, height: Int): Boolean =
        scope.onPointerEvent(event, x, y, width, height)

    /** Hands the handler the event, [shared] when another node hit made it first (PointerEventScope.onPointerEvent). */
    fun onPointerEvent(event: android.view.MotionEvent, x: Float, y: Float, width: Int, height: Int, shared: PointerEventData?): PointerEventData =
        scope.onPointerEvent(event, x, y, width, height, shared)

    companion object {
        const val LONG_PRESS_MS = 400L
    }
}

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs block(value) in context without dispatching, with the context's thread-context elements
 * (counted by ys.J) set around it (kotlinx withContextUndispatched).
 */
object pe2 {
    /** RectangleShape. */
    @JvmField val A: Shape = Shapes.RECTANGLE

    /** The AndroidView holder a layout node holds (Compose's requireViewFactoryHolder). */
    @JvmStatic
    fun P(node: wx1): EmbeddedViewHost = (node as UiNode).view as EmbeddedViewHost

    @JvmStatic
    suspend fun e0(context: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Unit): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            @Suppress("UNCHECKED_CAST")
            ys.undispatched(context, value, countOrElement, block as (Any?, Any?) -> Any?, continuation)
        }
}

package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The composition's frame clock (Compose's AndroidUiFrameClock): withFrameNanos waits for the next
 * frame of the main thread's Choreographer and returns onFrame(frame time in ns); a cancelled
 * wait takes its frame callback back.
 */
object MainFrameClock : AbstractCoroutineContextElement(FrameClock.KEY), FrameClock {
    private val main = Handler(Looper.getMainLooper())

    override val key: CoroutineContext.Key<*> get() = FrameClock.KEY

    override suspend fun withFrameNanos(onFrame: Function1<*, *>): Any? = suspendCancellableCoroutine { cont ->
        val callback = Choreographer.FrameCallback { frameTimeNanos ->
            @Suppress("UNCHECKED_CAST")
            cont.resumeWith(runCatching { (onFrame as (Long) -> Any?)(frameTimeNanos) })
        }
        main.post { if (cont.isActive) Choreographer.getInstance().postFrameCallback(callback) }
        cont.invokeOnCancellation { main.post { Choreographer.getInstance().removeFrameCallback(callback) } }
    }
}

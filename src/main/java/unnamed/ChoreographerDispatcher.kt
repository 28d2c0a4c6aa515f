package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs coroutines on a Looper thread (Compose's AndroidUiDispatcher): dispatched blocks are posted
 * to the thread's handler, and [frameClock] waits for the next frame of the thread's Choreographer.
 * [MAIN] is the main thread's dispatcher with its frame clock, made on first use.
 */
class ChoreographerDispatcher(private val choreographer: Choreographer, private val handler: Handler) : CoroutineDispatcher() {
    @JvmField
    val frameClock: FrameClock = Clock()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    private inner class Clock : AbstractCoroutineContextElement(FrameClock.KEY), FrameClock {
        override val key: CoroutineContext.Key<*> get() = FrameClock.KEY

        override suspend fun withFrameNanos(onFrame: Function1<*, *>): Any? = suspendCancellableCoroutine { cont ->
            val callback = Choreographer.FrameCallback { frameTimeNanos ->
                @Suppress("UNCHECKED_CAST")
                cont.resumeWith(runCatching { (onFrame as (Long) -> Any?)(frameTimeNanos) })
            }
            choreographer.postFrameCallback(callback)
            cont.invokeOnCancellation { handler.post { choreographer.removeFrameCallback(callback) } }
        }
    }

    companion object {
        @JvmField
        val MAIN: Lazy<CoroutineContext> = lazy {
            val main = Handler(Looper.getMainLooper())
            val choreographer = if (Looper.myLooper() == Looper.getMainLooper()) Choreographer.getInstance()
            else java.util.concurrent.FutureTask { Choreographer.getInstance() }.also { main.post(it) }.get()
            val dispatcher = ChoreographerDispatcher(choreographer, main)
            dispatcher + dispatcher.frameClock
        }
    }
}

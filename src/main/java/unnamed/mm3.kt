package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * androidx.lifecycle's repeatOnLifecycle observer: at startEvent it launches block (one run at a
 * time, under mutex) and keeps the job in jobRef; at cancelEvent it cancels that job; at ON_DESTROY
 * it resumes the waiting frame.
 */
class mm3(
    private val startEvent: Lifecycle.Event?,
    private val jobRef: cl3,
    private val scope: fe0?,
    private val cancelEvent: Lifecycle.Event?,
    private val continuation: CancellableContinuation<Any?>,
    private val mutex: Mutex,
    private val block: zb1?
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            @Suppress("UNCHECKED_CAST")
            val body = block as suspend fe0.() -> Unit
            jobRef.k = scope!!.launch { mutex.withLock { coroutineScope { body() } } }
            return
        }
        if (event == cancelEvent) {
            (jobRef.k as Job?)?.cancel()
            jobRef.k = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) continuation.resume(Unit)
    }
}

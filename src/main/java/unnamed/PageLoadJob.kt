/*
 * Runs one of four short effect jobs picked by kind: refreshing a repository entry and restarting
 * the view model's EPG job, hiding an overlay after a delay, sending a test code for the active
 * URL, or a focus check one frame after a result list arrives. Each public constructor fixes the
 * kind and fills self, first and second with what its branch casts them back to; needsCascade
 * changes behaviour in every branch.
 */
package unnamed

import unnamed.MutableValue as MutableState
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PageLoadJob private constructor(
    private val kind: Byte,
    private val needsCascade: Boolean,
    private val self: Any?,
    private val first: Any?,
    private val second: Any?
) : ComposeFunction {
    /** Kind 1 as the player overlay builds it (the completion is not kept). */
    constructor(
        needsCascade: Boolean,
        isClosing: MutableState<Boolean>,
        isPlaying: MutableState<Boolean>,
        visible: MutableState<Boolean>,
        completion: Continuation?
    ) : this(1, needsCascade, isClosing, isPlaying, visible)

    /** Runs the job in [scope] (a CoroutineScope) as the effect launches it, with its frame. */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { invoke(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation)

    /**
     * Kind 0: self holds the view model, first the id, second the timestamp.
     */
    constructor(vm: MainViewModel, id: String, timestamp: String, needsCascade: Boolean) :
        this(0, needsCascade, vm, id, timestamp)

    /**
     * Kind 2 leaves self null; only first and second are read.
     */
    constructor(activeTestUrl: MutableState<me3?>, needsCascade: Boolean, service: dr2?) :
        this(2, needsCascade, null, activeTestUrl, service)

    /**
     * Kind 3, which the else branch handles.
     */
    constructor(needsCascade: Boolean, result: MutableState<List<*>?>, target: FocusRequesterTarget) :
        this(3, needsCascade, null, result, target)

    /**
     * The same kind 1 setup without the completion argument.
     */
    constructor(
        needsCascade: Boolean,
        isClosing: MutableState<Boolean>,
        isPlaying: MutableState<Boolean>,
        visible: MutableState<Boolean>
    ) : this(1, needsCascade, isClosing, isPlaying, visible)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val vm = self as MainViewModel
                val id = first as String
                val timestamp = second as String
                vm.repository.update(id, timestamp, needsCascade)
                // Cancels the previous job before its reference is overwritten, so it is not left
                // running untracked.
                vm.epgJob?.cancel()
                vm.epgJob = vm.viewModelScope.launch { vm.restartEpgJob() }
            }
            1 -> {
                val isClosing = self as MutableState<Boolean>
                val isPlaying = first as MutableState<Boolean>
                // Both flags are read once, before the wait; with needsCascade the overlay hides
                // after 5000 ms, otherwise after 4000 ms.
                if (isClosing.value || isPlaying.value) return
                delay(if (needsCascade) 5000L else 4000L)
                (second as MutableState<Boolean>).value = false
            }
            2 -> {
                val activeTestUrl = first as MutableState<me3?>
                val url = activeTestUrl.value ?: return
                val service = second as dr2?
                val code: yr1 = if (needsCascade) ne3(url) else le3(url)
                service?.a(code)
                // Cleared even when service is null, so each URL is acted on only once.
                activeTestUrl.value = null
            }
            else -> {
                if (!needsCascade) return
                val result = (first as MutableState<List<*>?>).value
                if (result == null || result.isEmpty()) return
                // Waits for the next frame before the focus check; a null or empty list, or
                // needsCascade false, skips both.
                Preconditions.frameClock(coroutineContext).withFrameNanos(FrameTickLambda(7))
                try {
                    FocusRequesterTarget.hasFocusedChild(second as FocusRequesterTarget)
                } catch (e: Throwable) {
                    // failures here are ignored
                }
            }
        }
    }
}

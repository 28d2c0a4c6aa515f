package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

// The session repository's pairing calls as the compiled pairing frame (PairingSuspendLambda
// kind 0) makes them, each with the frame as its continuation.

object PairingApi {
    /**
     * DeviceSessionRepository.runIo for a compiled suspend block (a frame's `invoke(continuation)`,
     * such as ApiRequestCoroutine): runs it on the IO dispatcher and answers its result, or
     * COROUTINE_SUSPENDED when [continuation] is resumed with it later.
     */
    /** runIo as other frames call it. */
    @JvmStatic
    fun c(block: ComposeFunction, continuation: Continuation): Any? = runIo(block, continuation)

    @JvmStatic
    fun runIo(block: ComposeFunction, continuation: Continuation): Any? =
        (suspend { DeviceSessionRepository.runIo { suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(c) } } })
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** A started pairing (the backend's request and the key pair made for it), as the pairing frame names it. */
typealias PairingResponse = PairingResult

/** What a source pairing delivers: the payload opened from the approving side's key blob. */
typealias PairingSource = JsonObject

/** The backend's pairing request, as the pairing frame reads it. */
val PairingResult.payload: PairingRequest get() = request

/** The code shown for the user to enter on the website. */
val PairingRequest.token: String get() = code

/** Seconds until the code runs out. */
val PairingRequest.expiresIn: Int get() = expiresInSeconds

/** [DeviceSessionRepository.pollLoop] called by a frame with its own continuation: the opened payload, or COROUTINE_SUSPENDED. */
fun DeviceSessionRepository.pollLoop(state: PairingResult, continuation: Continuation): Any? =
    (suspend { pollLoop(state) }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * kotlinx's StateFlowImpl.updateState under its own name, untyped as there: with no expected state
 * (null) the new state is set; otherwise it is set only while the flow still holds [expected].
 * True when set.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, newState: Any?): Boolean {
    if (expected == null) {
        this.value = newState as T
        return true
    }
    return compareAndSet(expected as T, newState as T)
}

/** The value setter, as a frame calls it. */
fun <T> MutableStateFlow<T>.setValue(value: T) {
    this.value = value
}

/*
 * Packs three coroutine bodies into one suspend lambda. One pairs through the premium API: it
 * requests a code, publishes its expiry and polls for a source. One services a channel session by
 * alternating event receives with frame-timed task cancellation. One starts a pointer-input
 * handler on its scope. invoke builds a fresh copy through create and runs invokeSuspend, which
 * dispatches by kind; each body keeps its resume point in label.
 */
package unnamed

import unnamed.KotlinSuspendLambda as SuspendLambda

import unnamed.PointerInputEventHandler
import unnamed.PointerScope as PointerInputScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * kind selects the body: 0 runs pairing through a PremiumViewModel, 1 services a ChannelSession, 2
 * runs a pointer-input node's handler. The receiver must have the matching type, because create
 * and each body cast it.
 */
class PairingSuspendLambda(
    @JvmField val kind: Byte,
    continuation: Continuation?,
    @JvmField val receiver: Any?,
) : SuspendLambda(2, continuation), ComposeLambda2 {

    /**
     * Resume point of the running body; 0 on first entry.
     */
    @JvmField
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = p1 as CoroutineScope?
        val continuation = p2 as Continuation?
        return when (kind.toInt()) {
            // pairFromChannel loops until it suspends, throws, or finds neither an event session
            // nor an active task, so the caller is handed its result.
            1 -> {
                (create(continuation, scope) as PairingSuspendLambda).invokeSuspend(unit)
            }
            else -> (create(continuation, scope) as PairingSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Copies the receiver into a new instance for the continuation; value is unused, and every
     * kind other than 0 and 1 becomes 2.
     */
    override fun create(continuation: Continuation?, value: Any?): Continuation {
        return when (kind.toInt()) {
            0 -> PairingSuspendLambda(0, continuation, receiver as PremiumViewModel?)
            1 -> PairingSuspendLambda(1, continuation, receiver as ChannelSession?)
            else -> PairingSuspendLambda(2, continuation, receiver as PointerHandlerScope?)
        }
    }

    override fun invokeSuspend(boxed: Result<Any?>): Any? { val result = boxed.raw
        return when (kind.toInt()) {
            0 -> pairFromPremium(result)
            1 -> pairFromChannel(result)
            else -> pairFromLayout(result)
        }
    }

    /**
     * Requests a pairing response (label 1) and publishes its expiry as now plus expiresIn
     * seconds, then polls (label 2). Example: expiresIn 300 at time T gives T + 300000 ms. A
     * PairingException with code PAIRING_EXPIRED starts over with a new request. Cancellation is
     * rethrown. Any other exception publishes an ErrorState2 carrying its message, or a localized
     * network notice when the message is null.
     */
    private fun pairFromPremium(result: Any?): Any? {
        val h = receiver as PremiumViewModel
        val api = h.api
        val expiry = h.syncSignal
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var step = label.toInt()
        if (step != 0 && step != 1 && step != 2) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (step == 0) {
            ResultChecks.throwOnFailure(result)
        }
        try {
            var response = result
            while (true) {
                // State 2 resumes directly after polling; otherwise a new pairing code is requested first.
                if (step != 2) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(response)
                    } else {
                        label = 1
                        response = PairingApi.runIo(ApiRequestCoroutine(api, null, 7), this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    val pairing = response as PairingResponse
                    val token = pairing.payload.token
                    val currentTimeMillis = System.currentTimeMillis()
                    val expiresAtMs = pairing.payload.expiresIn * 1000L + currentTimeMillis
                    expiry.updateState(null, PairingExpiry(expiresAtMs, token))
                }
                try {
                    if (step == 2) {
                        ResultChecks.throwOnFailure(response)
                    } else {
                        label = 2
                        response = api.pollLoop(response as PairingResponse, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    // A null source becomes a localized error state, yet it is still written to
                    // tvPairingCode, null included.
                    val source = response as PairingSource?
                    val next: Any = if (source == null)
                        ErrorState2(
                            Localizer.localize(
                                "La source reçue est illisible. Réessayez depuis le site.",
                                "The source received is unreadable. Try again from the website.",
                            ),
                        )
                    else
                        SuccessState.INSTANCE
                    expiry.updateState(null, next)
                    h.tvPairingCode.setValue(source)
                    return UnitValue.INSTANCE
                } catch (ex: PairingException) {
                    if (ex.errorCode != "PAIRING_EXPIRED") throw ex
                    // Resetting step makes the next pass request a fresh code instead of resuming
                    // a poll.
                    step = 0
                }
            }
        } catch (ex: CancellationException) {
            // Caught first so that cancellation escapes instead of being turned into an error
            // state by the general handler below.
            throw ex
        } catch (ex: Exception) {
            val message = ex.message
            val text = message
                ?: Localizer.localize(
                    "Connexion impossible. Vérifiez le réseau.",
                    "Cannot connect. Check your network.",
                )
            expiry.updateState(null, ErrorState2(text))
            return UnitValue.INSTANCE
        }
    }

    /**
     * Label 1 resumes after an event receive, whose value is discarded. Label 2 resumes after a
     * frame wait and cancels the active task, if one remains, before receiving the next event.
     */
    private fun pairFromChannel(result: Any?): Any? {
        val oc = receiver as ChannelSession
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label.toInt()
        if (state == 1) {
            ResultChecks.throwOnFailure(result)
        } else {
            if (state == 2) {
                ResultChecks.throwOnFailure(result)
                val task = oc.activeTask
                if (task != null) {
                    (task as TaskHandleImpl).cancel()
                }
            } else if (state == 0) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val session = oc.events
            if (session != null) {
                label = 1
                if (session.receive(this) === suspended) {
                    return suspended
                }
            }
        }
        // While a task is active, wait one frame, then cancel it; after that, wait for the next
        // event. The loop ends normally only when there is neither an event session nor a task.
        while (true) {
            if (oc.activeTask != null) {
                val action = FrameTickLambda(22)
                label = 2
                val context = this.context
                if (Preconditions.frameClock(context).withFrame(FrameCallbackLambda(action, 1), this) === suspended) {
                    return suspended
                }
                val task = oc.activeTask
                if (task != null) {
                    (task as TaskHandleImpl).cancel()
                }
            }
            val session = oc.events
            if (session != null) {
                label = 1
                if (session.receive(this) === suspended) {
                    return suspended
                }
            } else if (oc.activeTask == null) {
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * Starts the node's pointer handler with the scope as its receiver. It returns the suspension
     * marker if the handler suspends, and Unit otherwise. A resume at label 1 or 2 rethrows any
     * failure and then returns Unit.
     */
    private fun pairFromLayout(result: Any?): Any? {
        val ra = receiver as PointerHandlerScope
        var outcome: Any? = UnitValue.INSTANCE
        val state = label.toInt()
        if (state != 0) {
            if (state != 1 && state != 2) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            } else {
                ResultChecks.throwOnFailure(result)
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val pointerHandler: PointerInputEventHandler = ra.pointerHandler
            // label is set before starting, so when the handler resumes this lambda it takes the
            // label 2 path.
            label = 2
            // Runs the handler with this lambda as its continuation.
            val block: suspend PointerInputScope.() -> Unit = { with(pointerHandler) { invoke() } }
            @Suppress("UNCHECKED_CAST")
            val invoked = block.startCoroutineUninterceptedOrReturn(
                ra as PointerInputScope,
                this as kotlin.coroutines.Continuation<Unit>,
            )
            if (invoked === SuspendMarker.COROUTINE_SUSPENDED) {
                outcome = SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

}

/*
 * Packs seven coroutine bodies into one suspend lambda, picked by kind. The bodies are: collecting
 * a flow after one frame, blinking an alpha value every 500 ms, toggling a favourite within a
 * limit, opening a recent item once library state matches, dispatching scroll events from a
 * source, draining a counted channel into an action, and joining a job before awaiting another
 * source. invoke calls create to get a fresh copy bound to the same receiver and arg, then runs
 * invokeSuspend on it. invokeSuspend routes by kind to one private state machine. Each machine
 * sets label before every suspending call and branches on it when resumed with that call's result.
 */
package unnamed

import unnamed.KotlinSuspendLambda as SuspendLambda

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import org.oryva.app.MainActivity

/**
 * All bodies share label, receiver and arg, so a body may use receiver as a slot that survives
 * suspension: awaitBundle keeps its scope there, and awaitActionSource keeps the action it is
 * waiting to run.
 */
class BackgroundTaskSuspendLambda : SuspendLambda, ComposeLambda2 {

    /**
     * Resume point of the running body, 0 on first entry; a value a body does not expect leads to
     * the "resume before invoke" error.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Body selector; create and invokeSuspend treat every value other than 0 to 5 as kind 6, which
     * runs resetKeyFlow.
     */
    @JvmField
    val kind: Byte

    /**
     * Second input of the body, cast to a kind-specific type both in create and in the body
     * itself.
     */
    @JvmField
    val arg: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Used by kinds that carry both a receiver and an arg: 0 to 3, and 6.
     */
    constructor(receiver: Any?, arg: Any?, continuation: Continuation?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.receiver = receiver
        this.arg = arg
    }

    /**
     * Used by kinds 4 and 5, which start with no receiver; create fills it in for kind 4 from its
     * value argument.
     */
    constructor(kind: Byte, continuation: Continuation?, arg: Any?) : super(2, continuation) {
        this.kind = kind
        this.arg = arg
    }

    /**
     * p1 is the coroutine scope and p2 the continuation; the scope is only passed on to create.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = p1 as CoroutineScope?
        val continuation = p2 as Continuation?
        return when (kind.toInt()) {
            // The blink body never returns normally: it only hands back the suspension marker or
            // throws. So this branch always reports suspension to the caller.
            1 -> {
                (create(continuation, scope) as BackgroundTaskSuspendLambda).invokeSuspend(unit)
                SuspendMarker.COROUTINE_SUSPENDED
            }
            else -> (create(continuation, scope) as BackgroundTaskSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Copies receiver and arg into a new instance for the given continuation, casting each to the
     * type its kind expects. Only kind 4 uses value, storing the scope as its receiver; kind 5
     * drops the receiver entirely.
     */
    override fun create(continuation: Continuation?, value: Any?): Continuation {
        return when (kind.toInt()) {
            0 -> BackgroundTaskSuspendLambda(receiver as FlowProvider?, arg as StateReceiver?, continuation, 0)
            1 -> BackgroundTaskSuspendLambda(receiver as JobHandle?, arg as BlinkState?, continuation, 1)
            2 -> BackgroundTaskSuspendLambda(receiver as ChannelDetail?, arg as MainViewModel?, continuation, 2)
            3 -> BackgroundTaskSuspendLambda(receiver as MainActivity?, arg as String?, continuation, 3)
            4 -> {
                val lambda = BackgroundTaskSuspendLambda(4, continuation, arg as MouseWheelScroller?)
                lambda.receiver = value
                lambda
            }
            5 -> BackgroundTaskSuspendLambda(5, continuation, arg as CountedActionLoop?)
            else -> BackgroundTaskSuspendLambda(receiver as JobHandle?, arg as SuspendSource?, continuation, 6)
        }
    }

    /**
     * Each body first passes result to throwOnFailure when entered or resumed, so a failed
     * suspending call is rethrown at its resume point.
     */
    override fun invokeSuspend(boxed: Result<Any?>): Any? { val result = boxed.raw
        return when (kind.toInt()) {
            0 -> collectState(result)
            1 -> runPlaybackCheck(result)
            2 -> openRecent(result)
            3 -> mainActivityRefresh(result)
            4 -> awaitBundle(result)
            5 -> awaitActionSource(result)
            else -> resetKeyFlow(result)
        }
    }

    /**
     * Waits one frame through the context's frame clock (label 1), then collects the receiver's
     * current flow into a collector built from arg (label 2). Completes with Unit at once if the
     * provider has no flow. Resuming at label 2 rethrows a failure and otherwise reaches
     * NothingGuard.unreachable.
     */
    private fun collectState(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val tick = FrameTickLambda(7)
                label = 1
                val context = this.context
                if (Preconditions.frameClock(context).withFrame(FrameCallbackLambda(tick, 1), this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                NothingGuard.unreachable()
                return null
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val flow = (receiver as FlowProvider).currentFlow() ?: return UnitValue.INSTANCE
        val collector = CollectorLambda(arg as StateReceiver?, 0)
        // The body returns the suspension marker whatever collect returns, so only a resume can
        // continue it.
        label = 2
        (flow as SharedStateFlow).collect(collector, this)
        return suspended
    }

    /**
     * Cancels and joins the receiver job if there is one (label 1), then sets alpha to 1. A
     * disabled frame then waits for cancellation (label 2). Otherwise alpha alternates 0 and 1
     * every 500 ms: label 3 follows a delay begun with alpha at 1, label 4 one begun with alpha at
     * 0. Any throw inside the try leaves alpha at 0 before it propagates.
     */
    private fun runPlaybackCheck(result: Any?): Any? {
        val frame = arg as BlinkState
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label.toInt()
        // Labels 0 to 4 are the only valid resume points.
        if (state < 0 || state > 4) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (state == 0) {
            ResultChecks.throwOnFailure(result)
            val job = receiver as JobHandle?
            if (job != null) {
                label = 1
                job.cancel(null)
                if (job.join(this) === suspended) {
                    return suspended
                }
            }
        } else if (state == 1) {
            ResultChecks.throwOnFailure(result)
        }
        try {
            when (state) {
                0, 1 -> {
                    frame.alpha.setFloatValue(1.0f)
                    if (!frame.enabled) {
                        label = 2
                        Delays.awaitCancellation(this)
                        return suspended
                    }
                    label = 3
                    if (Delays.delay(500L, this) === suspended) {
                        return suspended
                    }
                }
                // awaitCancellation only ends by failure, so a normal resume here ends in
                // NothingValueError.
                2 -> {
                    ResultChecks.throwOnFailure(result)
                    throw NothingValueError()
                }
                // Alpha is 1 and its delay has passed, so control falls into the loop, which turns
                // it off.
                3 -> ResultChecks.throwOnFailure(result)
                else -> {
                    // The off phase finished: alpha goes back to 1 and another 500 ms delay runs
                    // under label 3 before the loop.
                    ResultChecks.throwOnFailure(result)
                    frame.alpha.setFloatValue(1.0f)
                    label = 3
                    if (Delays.delay(500L, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Toggles the alpha every 500 ms until cancelled.
            while (true) {
                frame.alpha.setFloatValue(0.0f)
                label = 4
                if (Delays.delay(500L, this) === suspended) {
                    return suspended
                }
                frame.alpha.setFloatValue(1.0f)
                label = 3
                if (Delays.delay(500L, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            frame.alpha.setFloatValue(0.0f)
            throw e
        }
    }

    /**
     * Toggles the receiver channel's favourite flag through the repository (label 2). When the
     * channel is being added and favouriteLimit is not negative, it first runs a count query, mode
     * 4 (label 1). If that count has reached the limit, the loaded UI state gets the limit notice
     * and nothing is toggled. A successful toggle increments refreshCounter and calls
     * signalChange.
     */
    private fun openRecent(result: Any?): Any? {
        val q = receiver as ChannelDetail
        val d = q.isFavorite
        val z = arg as MainViewModel
        val f = z.repository
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Holds the count, taken either from the direct call or from the value resumed at label 1.
        var count: Any? = result
        var checkLimit = false
        var toggled = false
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                if (!d && z.favouriteLimit >= 0) {
                    label = 1
                    count = ChannelRepository.runOnDispatcher(RepositoryQuery(f, null, 4), this)
                    if (count === suspended) {
                        return suspended
                    }
                    checkLimit = true
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                checkLimit = true
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                toggled = true
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Example: favouriteLimit 10 and a count of 10 shows the notice; a count of 9 goes on to
        // toggle. Removing a favourite never sets checkLimit.
        if (checkLimit && (count as Number).toInt() >= z.favouriteLimit) {
            val refreshChannel = z.uiState
            // Compare-and-set loop: if another writer changes the value between the read and the
            // write, it reads again and retries. States other than UiStateLoaded are written back
            // unchanged.
            while (true) {
                val value = refreshChannel.value
                var updated = value as UiState
                if (updated is UiStateLoaded) {
                    updated = updated.copy(notice = z.favouriteLimitMessage())
                }
                if (refreshChannel.compareAndSet(value, updated)) {
                    break
                }
            }
            return UnitValue.INSTANCE
        }
        // A resume at label 2 arrives with toggled set, so the toggle is not repeated.
        if (!toggled) {
            val channelId = q.channel.id
            label = 2
            if (ChannelRepository.runOnDispatcher(FavoriteToggle(f, channelId, !d, null), this) === suspended) {
                return suspended
            }
        }
        val s = z.refreshCounter
        // The counter is read, incremented and written as separate steps rather than in one atomic
        // update.
        val next = (s.value as Number).toInt() + 1
        s.value = next
        z.signalChange()
        return UnitValue.INSTANCE
    }

    /**
     * Waits until the library view model's uiState yields a value matching the predicate (label
     * 1). It then looks up the recent item for the arg string (label 2) and opens it if found. A
     * null lookup completes with nothing opened.
     */
    private fun mainActivityRefresh(result: Any?): Any? {
        val q = receiver as MainActivity
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label.toInt()
        var outcome: Any? = result
        if (state == 2) {
            ResultChecks.throwOnFailure(result)
        } else {
            if (state == 0) {
                ResultChecks.throwOnFailure(result)
                val flow = q.getLibraryViewModel().uiState
                val predicate = PredicateLambda(2, null, 3)
                label = 1
                if (FlowOps.first(flow, predicate, this) === suspended) {
                    return suspended
                }
            } else if (state == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val z = q.getLibraryViewModel()
            val s = arg as String
            label = 2
            // The lookup runs as a nested suspend block with this lambda as continuation, so a
            // suspension resumes here at label 2 with the lookup's result.
            outcome = suspend { z.findRecent(s) }.startCoroutineUninterceptedOrReturn(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val ho = outcome as HomeItem?
        if (ho != null) {
            q.getLibraryViewModel().openRecent(ho)
        }
        return UnitValue.INSTANCE
    }

    /**
     * While the scope's job is active, receives events from the scroller's source (label 1). Each
     * event is dispatched to the store with the renderer's scaled values of 6.0 and 1.0 (label 2).
     * The scope is stored in receiver before each call so it survives suspension. pending is
     * cleared on every exit, normal or failing.
     */
    private fun awaitBundle(result: Any?): Any? {
        val lp = arg as MouseWheelScroller
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label.toInt()
        val scope: CoroutineScope
        if (state == 0) {
            ResultChecks.throwOnFailure(result)
            scope = receiver as CoroutineScope
        } else if (state == 1 || state == 2) {
            scope = receiver as CoroutineScope
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                lp.pending = null
                throw e
            }
        } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            var received: Any? = result
            // State 1 resumes with an event already received.
            var step = state
            while (true) {
                if (step != 1) {
                    if (!JobChecks.isActive(scope.coroutineContext)) {
                        break
                    }
                    val source = lp.source
                    receiver = scope
                    label = 1
                    received = source.receive(this)
                    if (received === suspended) {
                        return suspended
                    }
                }
                // From here on, each pass checks the job and receives again; a resume at label 2
                // also goes back to receiving.
                step = 0
                val hp = received as SourceEvent
                val f = lp.renderer.scale(6.0f)
                val f1 = lp.renderer.scale(1.0f)
                val store = lp.store
                receiver = scope
                label = 2
                if (lp.dispatch(store, hp, f, f1, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            lp.pending = null
            throw e
        }
        lp.pending = null
        return UnitValue.INSTANCE
    }

    /**
     * The counter must be positive on first entry. The loop then receives items from the channel
     * and hands each to the action, stopping when decrementAndGet reaches 0. Example: counter 2
     * runs two items, then completes. While the receive is suspended (label 1) the action is kept
     * in receiver; it is cleared before the action runs (label 2).
     */
    private fun awaitActionSource(result: Any?): Any? {
        val bx = arg as CountedActionLoop
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label.toInt()
        if (state == 0) {
            ResultChecks.throwOnFailure(result)
            // A counter of 0 or less fails with "Check failed." before anything is received.
            if ((bx.counter as AtomicInteger).get() <= 0) {
                Errors.illegalState("Check failed.")
                return null
            }
        } else {
            if (state == 1) {
                val action: ComposeLambda2 = receiver as ComposeLambda2
                ResultChecks.throwOnFailure(result)
                receiver = null
                label = 2
                if (action.invoke(result, this) === suspended) {
                    return suspended
                }
            } else if (state == 2) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A resumed action counts toward the total just like one that finished without
            // suspending.
            if ((bx.counter as AtomicInteger).decrementAndGet() == 0) {
                return UnitValue.INSTANCE
            }
        }
        while (true) {
            // Throws when the scope is no longer active, ending the loop with that exception
            // between items.
            JobChecks.ensureActive((bx.scope as CoroutineScope).coroutineContext)
            val action: ComposeLambda2 = bx.action as ComposeLambda2
            val channel = bx.channel as EventChannel
            receiver = action
            label = 1
            val received = channel.receive(this)
            if (received === suspended) {
                return suspended
            }
            receiver = null
            label = 2
            if (action.invoke(received, this) === suspended) {
                return suspended
            }
            if ((bx.counter as AtomicInteger).decrementAndGet() == 0) {
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * Joins the receiver job (label 1), then awaits arg's completion (label 2) and returns Unit;
     * the awaited value is discarded.
     */
    private fun resetKeyFlow(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val job = receiver as JobHandle
                label = 1
                if (job.join(this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val ke = arg as SuspendSource
        label = 2
        if (ke.awaitCompletion(this) !== suspended) {
            return UnitValue.INSTANCE
        }
        return suspended
    }

}

package unnamed

import android.os.Build
import android.view.View
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * One sender covers many collectors; kind decides both how target is cast and how each value is
 * handled, so kind and target must always be set as a matching pair.
 */
class ResumableAction : PackedFloatSender {
    @JvmField
    val kind: Byte

    @JvmField
    val target: Any

    /** Passes every dispatched value on to [task]. */
    constructor(task: SuspendTask) {
        kind = 3
        target = task
    }

    /** [tag] selects how [dispatch] treats [recipient]. */
    constructor(recipient: Any, tag: Byte) {
        kind = tag
        target = recipient
    }

    /** Refreshes [store] on every dispatched value; [scope] is not kept. */
    constructor(store: ItemStore, scope: TaskScope) {
        // The scope is accepted but not stored; only the store is used later.
        kind = 11
        target = store
    }

    /** Emits [event] on the router's flow, then hands it to the router's route. */
    suspend fun emitWithRoute(event: RouteEvent) {
        val coordinator = target as FlowRouter
        (coordinator.flow as EventFlow).emit(event)
        (coordinator.route as EventRoute).send(event)
    }

    /** Sends [update] through the source; a send failing with [SendFailedException] is dropped. */
    suspend fun abandonOnFailure(update: ValueUpdate) {
        try {
            val source = target as PagingDataFlow
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> source.channel.invokeSuspend(cont, update) }
        } catch (ignored: SendFailedException) {
            // the update is simply dropped
        }
    }

    /**
     * Under the session lock, takes a snapshot of the load states and applies
     * the current access hint to the store state.
     */
    suspend fun refresh() {
        val holder = target as ItemStore
        val lifecycle = holder.session
        val lock = lifecycle.lock
        // The lock is released in finally, so a failing snapshot or hint still frees the session
        // for other callers.
        lock.acquire()
        val states = try {
            val state = lifecycle.state
            val snapshot = state.loadStates.snapshot()
            state.applyHint((holder.config.hintSource as HintHolder).current as AccessHint)
            snapshot
        } finally {
            lock.release(null)
        }
        val start = states.start
        val end = states.end
    }

    override suspend fun dispatch(value: Any?) {
        // kind selects the branch; the first and third constructors fix it at 3 and 11, so only
        // the tag constructor reaches the other cases.
        when (kind.toInt()) {
            0 -> {
                value as Unit
                val host = target as InputHost
                // Stylus handwriting is only available from API 34 on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val stylusManager = host.inputMethodManager()
                    stylusManager.startStylusHandwriting(host.view as View)
                }
            }
            1 -> {
                val interaction = value as UiInteraction
                @Suppress("UNCHECKED_CAST")
                val active = target as StateList<UiInteraction>
                // Start events are recorded, end events remove their start.
                if (interaction is HoverStart) {
                    active.add(interaction)
                } else if (interaction is HoverEnd) {
                    active.remove(interaction.enter)
                } else if (interaction is FocusGained) {
                    active.add(interaction)
                } else if (interaction is FocusLost) {
                    active.remove(interaction.focus)
                } else if (interaction is PressStart) {
                    active.add(interaction)
                } else if (interaction is PressEnd) {
                    active.remove(interaction.press)
                } else if (interaction is PressCanceled) {
                    active.remove(interaction.press)
                }
            }
            2 -> emitWithRoute(value as RouteEvent)
            3 -> {
                val task = target as SuspendTask
                // Runs the task without dispatching; if it completes at once, no suspension
                // happens.
                suspendCoroutineUninterceptedOrReturn<Unit> { cont -> task.invokeSuspend(cont, value) }
            }
            4 -> {
                value as Unit
                val worker = target as Worker
                // A worker already in a final status is not processed again, so a late signal
                // after completion does nothing.
                if (worker.status.read() !is FinalStatus) {
                    worker.process(true)
                }
            }
            5 -> {
                val buffer = target as ValueBuffer
                // null is sent as a sentinel
                val element = value ?: Sentinels.NULL_VALUE
                suspendCoroutineUninterceptedOrReturn<Unit> { cont -> buffer.channel.invokeSuspend(cont, element) }
            }
            6 -> {
                (target as ValueHolder).value = value
                // Throwing after storing the value stops collection at the first element; the
                // exception carries this sender so the catcher can tell that its own collector
                // aborted.
                throw CollectionAbortedException(this)
            }
            7 -> {
                val change = value as ValueChange
                (target as StateBox).state.value = change
            }
            8 -> {
                val floatValue = (value as Number).toFloat()
                (target as PositionHolder).tracker.update(floatValue)
            }
            9 -> abandonOnFailure(value as ValueUpdate)
            10 -> {
                val unit = value as Unit
                (target as SignalSink).signal(unit)
            }
            else -> {
                value as Unit
                refresh()
            }
        }
    }
}

/*
 * Runs one of thirteen coroutine bodies, chosen by the variant byte, as a two-argument suspend
 * lambda. invoke passes its arguments to create, which builds a fresh SuspendJob with the same
 * captured0, captured1 and spill values and the new completion, and then starts it through
 * invokeSuspend. Each body sets started before its suspension point and returns
 * COROUTINE_SUSPENDED when the callee suspends. On resume the same body is entered again with
 * started true, checks the result for failure and finishes. captured0 and captured1 are fixed at
 * construction, while spill0 and spill1 carry inputs and values that must outlive a suspension.
 */
package unnamed

import unnamed.KotlinSuspendLambda as CoroutineLambda

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

/**
 * Implementing TwoArgFunction lets callers pass a receiver or value plus a continuation; every
 * constructor hands arity 2 and the completion to the base class.
 */
class SuspendJob : CoroutineLambda, TwoArgFunction {
    // Set once the body has suspended, so the next call resumes instead of starting.
    @JvmField
    var started = false

    // Selects which of the coroutine bodies below this instance runs.
    @JvmField
    val variant: Byte

    /**
     * Its type depends on the variant: ObjectHolder for variants 3 and 6, Rect for 2, SharedStream
     * for 7, JobRunner for 9, and a state box or other input in the rest.
     */
    @JvmField
    val captured0: Any?

    @JvmField
    val captured1: Any?

    // Values kept across a suspension point.
    @JvmField
    var spill0: Any? = null

    /**
     * The constructors also use spill1 for an extra captured input, such as the OneArgFunction for
     * variant 9 or the DataRepository for variant 11, so it is not only a suspension slot.
     */
    @JvmField
    var spill1: Any? = null

    /**
     * Used only for variant 9. The OneArgFunction goes into spill1, and create and invokeSuspend
     * later cast it back from there.
     */
    constructor(
        job: JobRunner,
        callback: ThreeArgFunction,
        scope: OneArgFunction,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 9
        captured0 = job
        captured1 = callback
        spill1 = scope
    }

    /**
     * Used by variants 3 and 6, which take no extra value; create or invoke fills spill0 right
     * after construction.
     */
    constructor(holder: ObjectHolder, other: Any?, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        captured0 = holder
        captured1 = other
    }

    /**
     * Used by bodies with one extra input in spill1. create then puts the lambda argument into
     * spill0 for variants 0, 4, 5, 7 and 8, and leaves spill0 unset for variant 11.
     */
    constructor(extra: Any?, first: Any?, second: Any?, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        spill1 = extra
        captured0 = first
        captured1 = second
    }

    /**
     * Used by variants 1, 2, 10 and 12, which copy both spill slots from the template and ignore
     * the lambda argument.
     */
    constructor(
        initial: Any?,
        extra: Any?,
        first: Any?,
        second: Any?,
        completion: CoroutineContinuation?,
        variant: Byte,
    ) : super(2, completion) {
        this.variant = variant
        spill0 = initial
        spill1 = extra
        captured0 = first
        captured1 = second
    }

    /**
     * Each call builds a new instance through create instead of running this one, so the same
     * template can be invoked more than once.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitResult.INSTANCE
        when (variant.toInt()) {
            0 -> {
                (create(p2 as CoroutineContinuation?, p1) as SuspendJob).invokeSuspend(unit)
                // This body only ever reports suspension to the caller.
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            // Does inline what create's variant 6 branch does: it unwraps the ReceiveResult and
            // stores its holder field in spill0, where the body reads it as the received value.
            6 -> {
                val holder = (p1 as ReceiveResult).holder
                val completion = p2 as CoroutineContinuation?
                val job = SuspendJob(captured0 as ObjectHolder, captured1, completion, 6)
                job.spill0 = holder
                return job.invokeSuspend(unit)
            }
            else -> return (create(p2 as CoroutineContinuation?, p1) as SuspendJob).invokeSuspend(unit)
        }
    }

    /**
     * Copies captured and spill values into a new SuspendJob whose started flag is false. Variants
     * 0 and 3 to 9 store the lambda argument in spill0, and variant 6 unwraps ReceiveResult.holder
     * first. Variants 1, 2, 10, 11 and 12 drop the argument.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val variant = this.variant
        val second = this.captured1
        val first = this.captured0
        when (variant.toInt()) {
            0 -> {
                val job = SuspendJob(spill1, first, second, completion, 0)
                job.spill0 = value
                return job
            }
            1 -> return SuspendJob(spill0, spill1, first, second, completion, 1)
            2 -> return SuspendJob(spill0, spill1, first, second, completion, 2)
            3 -> {
                val job = SuspendJob(first as ObjectHolder, second, completion, 3)
                job.spill0 = value
                return job
            }
            4 -> {
                val job = SuspendJob(spill1, first, second, completion, 4)
                job.spill0 = value
                return job
            }
            5 -> {
                val job = SuspendJob(spill1, first, second, completion, 5)
                job.spill0 = value
                return job
            }
            6 -> {
                val job = SuspendJob(first as ObjectHolder, second, completion, 6)
                job.spill0 = (value as ReceiveResult).holder
                return job
            }
            7 -> {
                val job = SuspendJob(spill1, first, second, completion, 7)
                job.spill0 = value
                return job
            }
            8 -> {
                val job = SuspendJob(spill1, first, second, completion, 8)
                job.spill0 = value
                return job
            }
            9 -> {
                val job = SuspendJob(first as JobRunner, second as ThreeArgFunction, spill1 as OneArgFunction, completion)
                job.spill0 = value
                return job
            }
            10 -> return SuspendJob(spill0, spill1, first, second, completion, 10)
            11 -> return SuspendJob(spill1, first, second, completion, 11)
            else -> return SuspendJob(spill0, spill1, first, second, completion, 12)
        }
    }

    /**
     * boxed.raw holds either the value a suspended callee resumed with or its failure. Every body
     * passes it to throwOnFailure before using it, so a failed callee rethrows here. outcome
     * starts as Unit and becomes the marker when a callee suspends.
     */
    override fun invokeSuspend(boxed: Result<Any?>): Any? { val result = boxed.raw
        var outcome: Any? = UnitResult.INSTANCE
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        val first = captured0
        val second = captured1
        when (variant.toInt()) {
            // Builds a ScopedBlock from the handler scope, the OneArgFunction, and the captured
            // config and state, then runs it in scope. A non-suspending return, or a resume, falls
            // through to NothingErrors.unreachable.
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        FailedState.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val scope = spill0 as HandlerScope
                    val block = ScopedBlock(
                        scope,
                        spill1 as OneArgFunction,
                        first as HandlerConfig,
                        second as HandlerState,
                        null,
                        0,
                    )
                    // started must be set before the call. A callee that suspends resumes this
                    // same continuation, which must then take the resumed branch.
                    this.started = true
                    if (CoroutineHelpers.runInScope(block, this) === marker) {
                        return marker
                    }
                }
                NothingErrors.unreachable()
                return null
            }
            // Animates only when the target differs from the animator's current target state. When
            // they are equal the body returns Unit and the callback is not called.
            1 -> {
                val target = spill0
                val animator = spill1 as Animator
                val started = this.started
                if (started) {
                    if (!started) {
                        FailedState.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    if (Equality.areEqual(target, animator.targetState.getValue())) {
                        return outcome
                    }
                    AnimationDefaults.converter
                    // The AnimSpec is read from the first state box when the animation starts, not
                    // when the job was created.
                    val spec = (first as MutableStateBox).getValue() as AnimSpec
                    this.started = true
                    if (Animator.animateToDefault(animator, target, spec, this, 12) === marker) {
                        return marker
                    }
                }
                // Reached after the animation finishes, directly or on resume. The optional
                // callback in the second state box then receives the animator's current value.
                AnimationDefaults.converter
                val callback = (second as MutableStateBox).getValue() as OneArgFunction?
                if (callback != null) {
                    callback.invoke(animator.currentValue())
                }
                return outcome
            }
            // Turns the requested Rect into IntBounds, asks the capture source for the region
            // captured in this session, and reports the bounds it gets back to the Consumer as a
            // Rect.
            2 -> {
                val started = this.started
                val captured: Any?
                if (started) {
                    if (!started) {
                        FailedState.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResults.throwOnFailure(result)
                    captured = result
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val source = spill0 as CaptureSource
                    val session = spill1 as ScrollCaptureSession
                    val rect = first as Rect
                    // The bounds are built in left, top, right, bottom order, matching the Rect
                    // fields they come from.
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    this.started = true
                    captured = source.captureRegion(session, bounds, this)
                    if (captured === marker) {
                        return marker
                    }
                }
                // On resume the captured bounds arrive as the result, so both paths meet here
                // holding an IntBounds.
                val bounds = captured as IntBounds
                @Suppress("UNCHECKED_CAST")
                (second as Consumer<Rect>).accept(RectConversions.toRect(bounds))
                return outcome
            }
            // Loops over drag events held in holder.element and forwards each DragDelta to
            // onDelta. The loop stops on DragStopped or DragCancelled, or when receive suspends.
            3 -> {
                val holder = first as ObjectHolder
                val started = this.started
                val onDelta: OneArgFunction
                if (started) {
                    if (!started) {
                        FailedState.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, onDelta and the holder are read back from the spill slots, and
                    // the received event becomes the element for the next pass.
                    val pending = spill1 as ObjectHolder
                    onDelta = spill0 as OneArgFunction
                    CoroutineResults.throwOnFailure(result)
                    pending.element = result as DragEvent?
                } else {
                    CoroutineResults.throwOnFailure(result)
                    onDelta = spill0 as OneArgFunction
                }
                while (true) {
                    val element = holder.element
                    if (element is DragStopped || element is DragCancelled) {
                        break
                    }
                    val delta: DragDelta?
                    if (element is DragDelta) {
                        delta = element
                    } else {
                        delta = null
                    }
                    // Events that are neither a delta nor a stop, including null, are passed over
                    // without calling onDelta.
                    if (delta != null) {
                        onDelta.invoke(delta)
                    }
                    // The channel is read again on each pass. When it is null the element becomes
                    // null and nothing is received.
                    val channel = (second as DragChannelOwner).channel
                    val event: DragEvent?
                    if (channel != null) {
                        // onDelta and the holder are spilled before receive so the resumed branch
                        // can rebuild the loop state.
                        spill0 = onDelta
                        spill1 = holder
                        this.started = true
                        val received = channel.receive(this)
                        if (received === marker) {
                            outcome = marker
                            break
                        }
                        event = received as DragEvent?
                    } else {
                        event = null
                    }
                    holder.element = event
                }
                return outcome
            }
            // Wraps the drag scope, node and axis in a DragScopeAdapter and runs the inner
            // SuspendJob from spill1 with that adapter as its first argument. The marker is
            // returned if it suspends.
            4 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineResults.throwOnFailure(result)
                    } else {
                        FailedState.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val scope = spill0 as DragScope
                    val inner = spill1 as SuspendJob
                    val node = first as DragNode
                    val axis = second as Axis
                    val adapter = DragScopeAdapter(scope, node, axis)
                    this.started = true
                    if (inner.invoke(adapter, this) === marker) {
                        outcome = marker
                    }
                }
                return outcome
            }
            // Passes one velocity component to the node's onDragStopped handler. With a Vertical
            // axis getY is taken; with any other axis, for example horizontal, getX is taken.
            5 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineResults.throwOnFailure(result)
                    } else {
                        FailedState.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val scope = spill0 as TaskScope
                    val onStopped = (spill1 as DragNode).onDragStopped
                    val velocity = PackedVelocity.scale(1.0f, (first as DragStopped).velocity)
                    val axis = second as Axis
                    DragDefaults.handler
                    val amount = if (axis === Axis.Vertical) PackedVelocity.getY(velocity) else PackedVelocity.getX(velocity)
                    this.started = true
                    if (onStopped.invoke(scope, amount, this) === marker) {
                        outcome = marker
                    }
                }
                return outcome
            }
            // Handles one channel receive for a FlowSink. On success the value is stored in
            // holder.element and the body returns Unit without emitting. On failure the close
            // cause is rethrown if there is one; otherwise any element already in the holder is
            // emitted and the holder is marked DONE.
            6 -> {
                val value = spill0
                val started = this.started
                val holder: ObjectHolder
                if (started) {
                    if (!started) {
                        FailedState.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = spill1 as ObjectHolder
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    holder = first as ObjectHolder
                    val failed = value is ReceiveFailed
                    if (!failed) {
                        holder.element = value
                    }
                    val sink = second as FlowSink
                    if (!failed) {
                        return outcome
                    }
                    val closed: ReceiveClosed?
                    if (value is ReceiveClosed) {
                        closed = value
                    } else {
                        closed = null
                    }
                    val cause: Throwable?
                    if (closed != null) {
                        cause = closed.cause
                    } else {
                        cause = null
                    }
                    if (cause != null) {
                        throw cause
                    }
                    val pending = holder.element
                    if (pending != null) {
                        // Markers.NULL_VALUE is emitted as null, while an element that is itself
                        // null is not emitted at all.
                        val emitted = if (pending === Markers.NULL_VALUE) null else pending
                        spill0 = null
                        spill1 = holder
                        this.started = true
                        if (sink.emit(emitted, this) === marker) {
                            return marker
                        }
                    }
                }
                // Reached only on the failure path, after the emit completes directly or on
                // resume. A successful receive returned earlier without setting DONE.
                holder.element = Markers.DONE
                return outcome
            }
            // Acts on the ShareCommand ordinal. 0 collects the upstream into the shared stream and
            // may suspend. 1 does nothing. 2 resets the stream cache when second is NO_VALUE and
            // otherwise pushes second into the stream. Any other ordinal goes to
            // NoWhenErrors.noBranch.
            7 -> {
                val stream = first as SharedStream
                val command = spill0 as ShareCommand
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineResults.throwOnFailure(result)
                        return outcome
                    }
                    FailedState.fail("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val ordinal = command.ordinal
                    if (ordinal == 0) {
                        val upstream = spill1 as Upstream
                        // Clearing spill0 before suspending means the continuation no longer
                        // refers to the command while it waits.
                        spill0 = null
                        this.started = true
                        if (upstream.collectTo(stream, this) === marker) {
                            outcome = marker
                        }
                        return outcome
                    }
                    if (ordinal == 1) {
                        return outcome
                    }
                    if (ordinal == 2) {
                        if (second === Sentinels.NO_VALUE) {
                            stream.resetCache()
                            return outcome
                        }
                        stream.tryPush(second)
                        return outcome
                    }
                    NoWhenErrors.noBranch()
                }
                return null
            }
            // Switches to the immediate main dispatcher and runs there a UiBlock built from the
            // content owner, item, scope and TwoArgFunction. The body suspends while that block
            // runs.
            8 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineResults.throwOnFailure(result)
                    } else {
                        FailedState.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val scope = spill0 as TaskScope
                    DispatcherDefaults.defaultDispatcher
                    val context = MainDispatchers.main.immediate
                    val block = UiBlock(
                        spill1 as ContentOwner,
                        first as ContentItem,
                        scope,
                        second as TwoArgFunction,
                        null,
                        3,
                    )
                    this.started = true
                    if (Dispatching.withContext(context, block, this) === marker) {
                        outcome = marker
                    }
                }
                return outcome
            }
            // Wraps the runner in a JobAdapter and gives a JobBlock, built from the scope,
            // adapter, callback and the OneArgFunction in spill1, to ChannelRepositoryHelpers.run
            // on the same runner.
            9 -> {
                val runner = first as JobRunner
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineResults.throwOnFailure(result)
                    } else {
                        FailedState.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val scope = spill0 as TaskScope
                    val adapter = JobAdapter(runner)
                    val block = JobBlock(scope, adapter, second as ThreeArgFunction, spill1 as OneArgFunction, null)
                    this.started = true
                    if (ChannelRepositoryHelpers.run(runner, block, this) === marker) {
                        outcome = marker
                    }
                }
                return outcome
            }
            // Validates the string held in the first state box through the repository. True
            // invokes the ZeroArgFunction in spill1; false sets the second state box to true.
            10 -> {
                val started = this.started
                val valid: Any?
                if (started) {
                    if (!started) {
                        FailedState.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResults.throwOnFailure(result)
                    valid = result
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val repository = spill0 as DataRepository
                    val value = (first as MutableStateBox).getValue() as String
                    this.started = true
                    valid = repository.validate(value, this)
                    if (valid === marker) {
                        return marker
                    }
                }
                // On resume the Boolean arrives as the result, so both the direct path and the
                // resumed path reach this check.
                if (valid as Boolean) {
                    (spill1 as ZeroArgFunction).invoke()
                } else {
                    (second as MutableStateBox).setValue(true)
                }
                return outcome
            }
            // Queries the repository store for keys that start with the source name plus a colon
            // (a name "user" gives prefix "user:") and puts the resulting Map into the second
            // state box.
            11 -> {
                val started = this.started
                val state: MutableStateBox
                val loaded: Any?
                if (started) {
                    if (!started) {
                        FailedState.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = spill0 as MutableStateBox
                    CoroutineResults.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineResults.throwOnFailure(result)
                    state = second as MutableStateBox
                    val repository = spill1 as DataRepository
                    val prefix = (first as KeyPrefixSource).name + ":"
                    // The state box is spilled before suspending because the resumed branch reads
                    // it from spill0, not from second.
                    spill0 = state
                    this.started = true
                    val store = repository.store
                    loaded = KeyValueStore.runQuery(StoreQuery(store, prefix, null, 10), this)
                    if (loaded === marker) {
                        return marker
                    }
                }
                state.setValue(loaded as Map<*, *>)
                return outcome
            }
            else -> {
                // Handles variant 12 and any other unlisted variant. The tracker's handle is set
                // from the worker's tag only when the holder has a tracker. The worker's block
                // then runs on the worker's dispatcher together with the caller's job.
                val observer = second as RegistryObserver
                val owner = first as RegistryOwner
                val worker = spill1 as Worker
                val started = this.started
                // The observer is removed once the work ends, normally or by failure.
                if (started) {
                    if (!started) {
                        FailedState.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineResults.throwOnFailure(result)
                    } catch (e: Throwable) {
                        owner.registry().remove(observer)
                        throw e
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val tracker = (spill0 as ObjectHolder).element as Tracker?
                    if (tracker != null) {
                        tracker.handle = CoroutineHelpers.handleFor(worker.tag)
                    }
                    try {
                        this.started = true
                        val block = WorkerBlock(worker, null)
                        val context = callContext
                        // The caller's Job, taken from callContext, is passed into the ScopedBlock
                        // with the worker and its block.
                        val job = ContextHelpers.jobOf(context)
                        var done = Dispatching.withContext(worker.dispatcher, ScopedBlock(worker, block, job, null, 6), this)
                        // Any result other than the marker is replaced by Unit, so the check below
                        // returns the marker only when withContext suspended.
                        if (done !== marker) {
                            done = outcome
                        }
                        if ((if (done !== marker) outcome else done) === marker) {
                            return marker
                        }
                    } catch (e: Throwable) {
                        owner.registry().remove(observer)
                        throw e
                    }
                }
                // Reached on normal completion, either directly or after a resume.
                owner.registry().remove(observer)
                return outcome
            }
        }
    }
}
